/*
 * Callbacks that take a Boolean, with the mode deciding what yes or no does. Mode 0 records the
 * permission and grants or denies a web permission request, mode 1 runs a follow-up and logs an ad
 * result, and mode 2 fills a play list page with ad and frame items. The target stored at
 * construction supplies the request, the follow-up or the page.
 */
package unnamed;

import app.ads.AdManager;
import app.downloader.ui.items.FooterItem;
import app.downloader.ui.items.HeaderItem;
import app.home.list.PlayListFragment;
import browser.client.main.web.permission.PermissionCache;
import browser.client.main.web.permission.PermissionRequestHolder;

import java.util.HashSet;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionCallback extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        // mode fixes how target is cast: 0 as PermissionRequestHolder, 1 as Function0, 2 as
        // PlayListFragment (the page being filled by loadAllDatas). obj must be a Boolean in every mode.
        switch (mode) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    // Remember the granted resources for this origin, then grant the request.
                    PermissionRequestHolder holder = (PermissionRequestHolder) target;
                    // The granted map is keyed by origin, and its value must be a HashSet or the
                    // cast throws. For example, {a} already stored with [a, b] requested leaves
                    // {a, b}, since the set drops the duplicate.
                    HashSet hashSet = (HashSet) PermissionCache.getGrantedMap(holder.owner).get(holder.origin);
                    if (hashSet != null) {
                        String[] strArr = holder.requiredResources;
                        Intrinsics.checkNotNullExpressionValue(strArr, "requiredResources");
                        Boolean.valueOf(hashSet.addAll(ArraysKt.asList(strArr)));
                    } else {
                        Map map = PermissionCache.getGrantedMap(holder.owner);
                        String str = holder.origin;
                        String[] strArr2 = holder.requiredResources;
                        Intrinsics.checkNotNullExpressionValue(strArr2, "requiredResources");
                        // A new set, sized for the resource count through mapCapacity, is filled
                        // with the requested resources and stored under the origin.
                        HashSet hashSet2 = new HashSet(MapsKt.mapCapacity(strArr2.length));
                        for (String str2 : strArr2) {
                            hashSet2.add(str2);
                        }
                        HashSet hashSet3 = (HashSet) map.put(str, hashSet2);
                    }
                    // The cache is written before grant is called, and only the grant branch
                    // writes it; a denial leaves the map unchanged.
                    holder.request.grant(holder.requiredResources);
                } else {
                    ((PermissionRequestHolder) target).request.deny();
                }
                return Unit.INSTANCE;
            case 1:
                // The follow-up runs before the result is logged, whether the flag is true or
                // false.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ((Function0) target).invoke();
                AdManager adManager = AdManager.INSTANCE;
                adManager.getLogger().log(new DebugMessageProvider(0, booleanValue));
                if (booleanValue) {
                    AdManager.INSTANCE.getLogger().log(DebugMessage.showAfterCpRecordTimer);
                    AdManager adManager2 = AdManager.INSTANCE;
                    // On true, the show-gap timer is recorded and eventCount is reset to 0, so
                    // later addGap and showGapCp messages from DebugMessage count from zero.
                    AdManager.showGapCp.record();
                    AdManager adManager3 = AdManager.INSTANCE;
                    AdManager.eventCount = 0;
                }
                return Unit.INSTANCE;
            case 2:
                // True appends an empty-titled header, the big native ad slot and a footer, in
                // that order, while false appends only the slot. Items go to the end of the
                // existing list and nothing is removed.
                if (((Boolean) obj).booleanValue()) {
                    ((PlayListFragment) target).items.add(new HeaderItem(""));
                    ((PlayListFragment) target).items.add(AdManager.INSTANCE.getNatBigSlot());
                    ((PlayListFragment) target).items.add(new FooterItem());
                } else {
                    ((PlayListFragment) target).items.add(AdManager.INSTANCE.getNatBigSlot());
                }
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }

    public PermissionCallback(int i, Object o) {
        super(1);
        this.mode = i;
        this.target = o;
    }

    public final int mode;

    public final Object target;
}
