/*
 * Builds debug log messages on demand. Each instance stores a kind and two captured objects, and
 * invoke casts the captures to the types that kind expects and formats one string. Many captures
 * are Kotlin Ref holders, so the text shows each element's value when invoke runs, not when the
 * supplier was made. Some kinds also read shared state when invoked, such as
 * RemoteConfig.INSTANCE, AppSettings and PageTracker.lastPageUrl. A capture of the wrong type for
 * its kind fails with ClassCastException, and an unknown kind throws NullPointerException.
 */
package unnamed;

import acr.browser.lightning.view.LightningWebClient;

import android.app.Activity;
import android.webkit.WebView;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.tinypretty.downloader.config.AppSettings;
import com.tinypretty.downloader.config.RemoteValue;
import com.tinypretty.downloader.parser.MergeState;
import com.tinypretty.downloader.parser.PageTracker;
import com.tinypretty.downloader.parser.ReparseJob;
import com.tinypretty.downloader.room.FileEntity;
import com.tinypretty.downloader.ui.ClickedRowAction;
import com.tinypretty.downloader.ui.ListRowAction;
import com.tinypretty.downloader.ui.RemovalAction;

import app.res.RemoteConfig;
import app.config.AppConfig;
import app.util.AppExtensions;

import java.io.File;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class DebugLogSupplier extends Lambda implements Function0 {
   // Selects which of the merged log messages is built.
   public final int kind;
   /**
    * First capture, whose type depends on kind: an Activity for kind 0, a Ref.ObjectRef holding a
    * String for kind 1, and a DownloadTask for kind 39.
    */
   public final Object first;
   /**
    * Second capture, which some kinds append before first, as kinds 2, 22 and 25 do.
    */
   public final Object second;

   /**
    * Arity 0 matches Function0. The captures are stored without checks and are cast only when
    * invoke reaches their kind.
    */
   public DebugLogSupplier(int kind, Object first, Object second) {
      super(0);
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      switch(kind) {
      case 0: {
         // Appends the flag, a space and then the Activity's toString, so true gives
         // "isInSingleBrowser = true " followed by the activity text.
         StringBuilder builder = new StringBuilder();
         builder.append("isInSingleBrowser = ");
         builder.append(((Ref.BooleanRef)this.second).element);
         builder.append(" ");
         builder.append((Activity)this.first);
         return builder.toString();
      }
      case 1: {
         StringBuilder builder = new StringBuilder("onLoadResource exe break web=");
         // StringBuilder appends a null element as "null", so an unset ref does not throw here.
         builder.append((String)((Ref.ObjectRef)this.first).element);
         builder.append(" res=");
         builder.append((String)((Ref.ObjectRef)this.second).element);
         return builder.toString();
      }
      case 2: {
         StringBuilder builder = new StringBuilder("onLoadResource exe js ");
         // Second's element comes before first's page URL, the opposite of the capture order.
         builder.append((String)((Ref.ObjectRef)this.second).element);
         builder.append(" pageUrl=");
         builder.append(((LightningWebClient)this.first).getPageUrl());
         return builder.toString();
      }
      case 3: {
         StringBuilder builder = new StringBuilder("onLoadResource onPageStart ");
         WebView webView = (WebView)this.first;
         // Stays null when the WebView is null, so logText is skipped and "null" is printed in its
         // place.
         Object webViewText = null;
         if (webView != null) {
            webViewText = AppExtensions.logText(webView);
         }

         builder.append(webViewText);
         builder.append(' ');
         builder.append((String)this.second);
         return builder.toString();
      }
      case 4: {
         // Kinds 4 and 5 share one layout of flag, reason and one remote switch entry, and differ
         // only in prefix and key. For example, false and "x" give "popAdEnable false | case=x | "
         // followed by the entry text.
         boolean enabled = ((Ref.BooleanRef)this.first).element;
         String reason = (String)((Ref.ObjectRef)this.second).element;
         StringBuilder builder = new StringBuilder("popAdEnable ");
         builder.append(enabled);
         builder.append(" | case=");
         builder.append(reason);
         builder.append(" | ");
         // Under Kotlin's $default convention the mask 2 flags the second parameter, so the
         // callee's declared default is used instead of the false passed here.
         builder.append(RemoteConfig.switchEntry$default(RemoteConfig.INSTANCE, "hide_dialog_ad", false, 2));
         return builder.toString();
      }
      case 5: {
         boolean enabled = ((Ref.BooleanRef)this.first).element;
         String reason = (String)((Ref.ObjectRef)this.second).element;
         StringBuilder builder = new StringBuilder("guideVisible ");
         builder.append(enabled);
         builder.append(" | case=");
         builder.append(reason);
         builder.append(" | ");
         builder.append(RemoteConfig.switchEntry$default(RemoteConfig.INSTANCE, "show_guide", false, 2));
         return builder.toString();
      }
      case 6: {
         // Gathers the flag, the reason, the cloak-block setting from AppSettings and three remote
         // switch entries, all read now rather than when the supplier was made.
         boolean enabled = ((Ref.BooleanRef)this.first).element;
         String reason = (String)((Ref.ObjectRef)this.second).element;
         // Repeats the reads of cases 8 and 9 in the same order: hidePopAdKey before
         // "hide_pop_ad" and hideWebAdKey before "hide_web_ad". It then adds the entry whose key
         // hideDialogAdKey() returns.
         boolean cloakBlock = AppSettings.adBlock().cloakBlock;
         RemoteConfig config = RemoteConfig.INSTANCE;
         RemoteConfig.hidePopAdKey(config);
         String hidePopAd = RemoteConfig.switchEntry$default(config, "hide_pop_ad", false, 2);
         config = RemoteConfig.INSTANCE;
         RemoteConfig.hideWebAdKey(config);
         String hideWebAd = RemoteConfig.switchEntry$default(config, "hide_web_ad", false, 2);
         config = RemoteConfig.INSTANCE;
         String keyValue = RemoteConfig.switchEntry$default(config, config.hideDialogAdKey(), false, 2);
         // The result reads "isBlackEnable = <flag> | case=<reason> | cloak_block=<setting>",
         // followed by the three entries, each after " | ".
         StringBuilder builder = new StringBuilder("isBlackEnable = ");
         builder.append(enabled);
         builder.append(" | case=");
         builder.append(reason);
         builder.append(" | cloak_block=");
         builder.append(cloakBlock);
         builder.append(" | ");
         builder.append(hidePopAd);
         builder.append(" | ");
         builder.append(hideWebAd);
         builder.append(" | ");
         builder.append(keyValue);
         return builder.toString();
      }
      case 7: {
         StringBuilder builder = new StringBuilder("isShowBottom ");
         // IntRef and LongRef elements are appended as decimal numbers, so 3 and 42 give
         // "isShowBottom 3 random=42".
         builder.append(((Ref.IntRef)this.first).element);
         builder.append(" random=");
         builder.append(((Ref.LongRef)this.second).element);
         return builder.toString();
      }
      case 8: {
         boolean enabled = ((Ref.BooleanRef)this.first).element;
         String reason = (String)((Ref.ObjectRef)this.second).element;
         RemoteConfig config = RemoteConfig.INSTANCE;
         RemoteConfig.hidePopAdKey(config);
         String hidePopAd = RemoteConfig.switchEntry$default(config, "hide_pop_ad", false, 2);
         // Kind 8 shares the prefix "popAdEnable " with kind 4 but ends with the "hide_pop_ad"
         // entry instead of "hide_dialog_ad".
         StringBuilder builder = new StringBuilder("popAdEnable ");
         builder.append(enabled);
         builder.append(" | case=");
         builder.append(reason);
         builder.append(" | ");
         builder.append(hidePopAd);
         return builder.toString();
      }
      case 9: {
         boolean enabled = ((Ref.BooleanRef)this.first).element;
         String reason = (String)((Ref.ObjectRef)this.second).element;
         RemoteConfig config = RemoteConfig.INSTANCE;
         RemoteConfig.hideWebAdKey(config);
         String hideWebAd = RemoteConfig.switchEntry$default(config, "hide_web_ad", false, 2);
         // Same layout as kind 8, but ending with the "hide_web_ad" entry.
         StringBuilder builder = new StringBuilder("webViewAdEnable ");
         builder.append(enabled);
         builder.append(" | case=");
         builder.append(reason);
         builder.append(" | ");
         builder.append(hideWebAd);
         return builder.toString();
      }
      case 10: {
         StringBuilder builder = new StringBuilder("MoPub_OnActivity");
         // No space follows the prefix, so first's string runs straight on. The activity's simple
         // class name comes after one space.
         builder.append((String)this.first);
         builder.append(" ");
         builder.append(((Activity)this.second).getClass().getSimpleName());
         return builder.toString();
      }
      case 11: {
         StringBuilder builder = new StringBuilder("json has api=");
         // loadConfig is called on every invoke. Each side prints true or false for whether it
         // holds an "api" key.
         builder.append(((JSONObject)((Ref.ObjectRef)this.first).element).has("api"));
         builder.append(" default=");
         builder.append(((AppConfig)this.second).loadConfig().has("api"));
         return builder.toString();
      }
      case 12: {
         StringBuilder builder = new StringBuilder("getDecryptValue ");
         builder.append((String)((Ref.ObjectRef)this.second).element);
         builder.append("encodeSize=");
         builder.append(((RemoteValue)this.first).encodedText().length());
         builder.append(' ');
         builder.append("decodeSize=");
         // decodedText is called twice, once for the size and once for the value. When it returns
         // null, both fields print "null" instead of throwing.
         String decoded = RemoteValue.decodedText((RemoteValue)this.first);
         builder.append(decoded != null ? decoded.length() : null).append(' ');
         builder.append("decodeValue=");
         String decodedValue = RemoteValue.decodedText((RemoteValue)this.first);
         builder.append(decodedValue != null ? AppExtensions.truncate(decodedValue, 0, 1) : null);
         return builder.toString();
      }
      case 13: {
         // Kinds 13 and 14 differ only in "succeed" versus "fail". The remote id sits in square
         // brackets after the truncated content.
         StringBuilder builder = new StringBuilder("update succeed ");
         builder.append(((RemoteValue)this.second).getClass().getSimpleName());
         builder.append(" content=");
         builder.append(AppExtensions.truncate((String)this.first, 0, 1));
         builder.append(" remoteID=[");
         builder.append(((RemoteValue)this.second).remoteId());
         builder.append(']');
         return builder.toString();
      }
      case 14: {
         StringBuilder builder = new StringBuilder();
         builder.append("update fail ");
         builder.append(((RemoteValue)this.second).getClass().getSimpleName());
         builder.append(" content=");
         builder.append(AppExtensions.truncate((String)this.first, 0, 1));
         builder.append(" remoteID=[");
         builder.append(((RemoteValue)this.second).remoteId());
         builder.append(']');
         return builder.toString();
      }
      case 15: {
         StringBuilder builder = new StringBuilder();
         // Kinds 15 and 16 build identical text, so the line alone does not show which kind
         // produced it.
         builder.append("isFair = ");
         builder.append(((Ref.BooleanRef)this.first).element);
         builder.append(" ");
         builder.append((String)((Ref.ObjectRef)this.second).element);
         return builder.toString();
      }
      case 16: {
         StringBuilder builder = new StringBuilder();
         builder.append("isFair = ");
         builder.append(((Ref.BooleanRef)this.first).element);
         builder.append(" ");
         builder.append((String)((Ref.ObjectRef)this.second).element);
         return builder.toString();
      }
      case 17: {
         StringBuilder builder = new StringBuilder("isWifiProxy ");
         // "port" is followed directly by second's element, so "8080" gives "port8080".
         builder.append((String)((Ref.ObjectRef)this.first).element);
         builder.append(" port");
         builder.append((String)((Ref.ObjectRef)this.second).element);
         return builder.toString();
      }
      case 18: {
         StringBuilder builder = new StringBuilder();
         builder.append("post start ");
         builder.append((String)this.first);
         builder.append(" ");
         // The HashMap is appended through its toString, in the "{key=value, ...}" form.
         builder.append((HashMap)this.second);
         return builder.toString();
      }
      case 19:
         // Kinds 19 to 21 are identical: the Tracker's prefix, an underscore, then the nested
         // supplier's result through String.valueOf. Prefix "ad" with result "load" gives
         // "ad_load", and a null result prints "null". The nested supplier runs again on every
         // invoke.
         return ((app.ads2.Tracker)this.first).prefix + "_" + String.valueOf(((kotlin.jvm.functions.Function0)this.second).invoke());
      case 20:
         return ((app.ads2.Tracker)this.first).prefix + "_" + String.valueOf(((kotlin.jvm.functions.Function0)this.second).invoke());
      case 21:
         return ((app.ads2.Tracker)this.first).prefix + "_" + String.valueOf(((kotlin.jvm.functions.Function0)this.second).invoke());
      case 22: {
         StringBuilder builder = new StringBuilder();
         builder.append("updateWhenCompelete rename start ");
         builder.append((String)((Ref.ObjectRef)this.second).element);
         builder.append(" ");
         builder.append(((FileEntity)this.first).getJson());
         return builder.toString();
      }
      case 23: {
         StringBuilder builder = new StringBuilder();
         builder.append("updateWhenCompelete rename ");
         builder.append(((Ref.BooleanRef)this.first).element);
         builder.append(" end");
         // getName is called on the element, so the ObjectRef must hold a File when invoke runs.
         // The name follows "end" with no space.
         builder.append(((File)((Ref.ObjectRef)this.second).element).getName());
         return builder.toString();
      }
      case 24: {
         StringBuilder builder = new StringBuilder("item offsets ");
         builder.append((String)((Ref.ObjectRef)this.first).element);
         builder.append(" gravity=");
         builder.append(((Ref.IntRef)this.second).element);
         return builder.toString();
      }
      case 25: {
         StringBuilder builder = new StringBuilder();
         builder.append("rename Compelete notify download pos = ");
         // The download position from second comes before the clicked row's adapter position,
         // which is read through row.holder.position at invoke time.
         builder.append(((Ref.IntRef)this.second).element);
         builder.append(" , click pos =");
         builder.append(((ListRowAction)this.first).row.holder.position.adapterPosition);
         return builder.toString();
      }
      case 26: {
         StringBuilder builder = new StringBuilder();
         builder.append("onPageUrlChange from ");
         // Reads the static PageTracker.lastPageUrl at invoke time. "from" therefore shows its value then,
         // which can differ from its value when the instance was built.
         builder.append(PageTracker.lastPageUrl);
         builder.append(" to ");
         builder.append((String)((Ref.ObjectRef)this.first).element);
         builder.append(" , is same page = ");
         builder.append(((Ref.BooleanRef)this.second).element);
         return builder.toString();
      }
      case 27: {
         StringBuilder builder = new StringBuilder();
         builder.append("add ");
         builder.append((String)((Ref.ObjectRef)this.first).element);
         builder.append(" | ");
         builder.append((MergeState)this.second);
         return builder.toString();
      }
      case 28: {
         StringBuilder builder = new StringBuilder();
         builder.append("merge start exit=");
         // Prints the exit field of first, then that of second.
         builder.append(((MergeState)this.first).exit);
         builder.append(" result=");
         builder.append(((MergeState)this.second).exit);
         return builder.toString();
      }
      case 29: {
         // Same prefix as case 28 but reads resultCode instead of exit, so the two lines differ only in
         // their values.
         StringBuilder builder = new StringBuilder("merge start exit=");
         builder.append(((MergeState)this.first).resultCode);
         builder.append(" result=");
         builder.append(((MergeState)this.second).resultCode);
         return builder.toString();
      }
      case 30: {
         StringBuilder builder = new StringBuilder("exist from:");
         builder.append((MergeState)this.first);
         builder.append(" to:");
         builder.append((MergeState)this.second);
         return builder.toString();
      }
      case 31: {
         String result = (String)this.second;
         StringBuilder builder = new StringBuilder();
         builder.append("onReparse reparseWeb fail result =");
         // The result from second comes before the target URL, which is read from the job's Ref at
         // invoke time.
         builder.append(result);
         builder.append(" target=");
         builder.append((String)((ReparseJob)this.first).targetUrl.element);
         return builder.toString();
      }
      case 32: {
         // The appended number is the breakpoint info's block count. Kinds 32 and 33 differ only
         // in their prefix, and both lines end in a space.
         int blockIndex = ((BreakpointInfo)this.first).getBlockCount();
         AppExtensions.status((DownloadTask)this.second);
         StringBuilder builder = new StringBuilder("taskDownloadFromBeginning ");
         builder.append(blockIndex);
         builder.append(" ");
         return builder.toString();
      }
      case 33: {
         int blockIndex = ((BreakpointInfo)this.first).getBlockCount();
         AppExtensions.status((DownloadTask)this.second);
         StringBuilder builder = new StringBuilder("taskDownloadFromBreakpoint ");
         builder.append(blockIndex);
         builder.append(" ");
         return builder.toString();
      }
      case 34: {
         StringBuilder builder = new StringBuilder();
         builder.append("updateWhenCompelete removeDownload ");
         builder.append(((Ref.IntRef)this.second).element);
         builder.append(" ");
         // The removed item's file name follows the position taken from second.
         builder.append(((RemovalAction)this.first).item.fileName);
         return builder.toString();
      }
      case 35: {
         StringBuilder builder = new StringBuilder("deleteFromSDCard fail ");
         // Both values go through toString. For an Exception that gives its class name and, when
         // present, its message.
         builder.append((CoroutineScope)this.first);
         builder.append(" ");
         builder.append((Exception)this.second);
         return builder.toString();
      }
      case 36: {
         StringBuilder builder = new StringBuilder();
         builder.append("updateWhenReparse by uid ");
         // The uid and "db=" name come from first and the "in=" name from second, so the two file
         // names appear side by side.
         builder.append(((FileEntity)this.first).getUid());
         builder.append(" db=");
         builder.append(((FileEntity)this.first).getFilename());
         builder.append(" in=");
         builder.append(((FileEntity)this.second).getFilename());
         return builder.toString();
      }
      case 37: {
         int position = ((Ref.IntRef)this.first).element;
         int taskId = ((DownloadTask)this.second).getId();
         String taskUrl = ((DownloadTask)this.second).getUrl();
         AppExtensions.status((DownloadTask)this.second);
         StringBuilder builder = new StringBuilder("DownloadListener fail notify pos=");
         builder.append(position);
         builder.append(" download taskID=");
         builder.append(taskId);
         builder.append(" ");
         builder.append(taskUrl);
         builder.append(" ");
         return builder.toString();
      }
      case 38: {
         StringBuilder builder = new StringBuilder();
         builder.append("taskDownloadFrom delete bind ");
         // The first flag follows "delete bind " and the second follows "delete task ", joined by
         // " | ".
         builder.append(((Ref.BooleanRef)this.first).element);
         builder.append(" | ");
         builder.append("delete task ");
         builder.append(((Ref.BooleanRef)this.second).element);
         return builder.toString();
      }
      case 39: {
         int taskId = ((DownloadTask)this.first).getId();
         String taskUrl = ((DownloadTask)this.first).getUrl();
         // The task URL and the entity URL are split by " | ", and "url" runs directly into the
         // task URL.
         String entityUrl = ((FileEntity)this.second).getUrl();
         AppExtensions.status((DownloadTask)this.first);
         StringBuilder builder = new StringBuilder("load all add download taskID=");
         builder.append(taskId);
         builder.append(" url");
         builder.append(taskUrl);
         builder.append(" | ");
         builder.append(entityUrl);
         builder.append(" ");
         return builder.toString();
      }
      case 40: {
         StringBuilder builder = new StringBuilder();
         builder.append("rename Compelete notify download pos = ");
         builder.append(((Ref.IntRef)this.second).element);
         builder.append(" , click pos =");
         // Same text as kind 25, but the clicked position is read from a ClickedRowAction instead
         // of a ListRowAction.
         builder.append(((ClickedRowAction)this.first).row.holder.position.adapterPosition);
         return builder.toString();
      }
      default:
         // throw null raises NullPointerException for any kind outside 0 to 40.
         throw null;
      }
   }
}
