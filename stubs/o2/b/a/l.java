// Stands in for the fragment-stack library's base fragment (SupportFragment) on androidx's Fragment.
// androidx calls the real lifecycle methods; each hands on to the short-named hook that subclasses
// override: c(Bundle) onCreate, a(inflater, container, state) onCreateView, b(Bundle)
// onActivityCreated, I() onResume, H() onPause, F() onDestroyView, D() onDestroy; f()/g() when the
// fragment becomes visible/invisible to the user; d() when back is pressed while it is on top.
package o2.b.a;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class l extends Fragment {
    /** The library's delegate for this fragment. */
    public final q a0 = new q(this);
    /** Tells child fragments when this one is shown to or hidden from the user. */
    public final VisibleDelegate visibilityDelegate = new VisibleDelegate();
    /** The root view of this fragment while it has one (Fragment's mView). */
    public View J;
    /** Set by overrides that stand in for a super call (Fragment's mCalled); not read by androidx. */
    public boolean H;
    /** The manager this fragment is added to, while attached. */
    public FragmentManager u;
    private boolean supportVisible;

    // ---- short names of Fragment's accessors ----

    /** getActivity. */
    public final FragmentActivity j() {
        return getActivity();
    }

    /** getContext. */
    public final Context n() {
        return getContext();
    }

    // ---- hooks under their short names (defaults do nothing) ----

    /** onCreate. */
    public void c(Bundle savedInstanceState) {
    }

    /** onCreateView: no view by default. */
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    /** onActivityCreated. */
    public void b(Bundle savedInstanceState) {
    }

    /** onResume. */
    public void I() {
    }

    /** onPause. */
    public void H() {
    }

    /** onDestroyView. */
    public void F() {
    }

    /** onDestroy. */
    public void D() {
    }

    /** onSupportVisible: the fragment is now shown to the user. */
    public void f() {
    }

    /** onSupportInvisible: the fragment is no longer shown to the user. */
    public void g() {
    }

    /** onBackPressedSupport: true when this fragment consumed the back press; false lets the activity go back. */
    public boolean d() {
        return false;
    }

    /**
     * start: shows fragment in this fragment's container on top of it, in the back stack, so a
     * back press (or a pop) returns here. A fragment already added is left as it is.
     */
    public void a(l fragment) {
        FragmentManager manager = u != null ? u : getParentFragmentManager();
        if (fragment == null || fragment.isAdded() || manager.isStateSaved()) {
            return;
        }
        String tag = fragment.getClass().getName();
        manager.beginTransaction()
                .add(getId(), fragment, tag)
                .hide(this)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    // ---- androidx's lifecycle, handed on to the hooks ----

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        u = getParentFragmentManager();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = a(inflater, container, savedInstanceState);
        J = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        J = view;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        b(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        I();
        if (!isHidden() && parentVisible()) {
            setSupportVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        H();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) {
            setSupportVisible(!hidden && parentVisible());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        F();
        J = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        D();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        u = null;
    }

    private boolean parentVisible() {
        Fragment parent = getParentFragment();
        if (parent instanceof l) {
            return ((l) parent).supportVisible;
        }
        return parent == null || !parent.isHidden();
    }

    private void setSupportVisible(boolean visible) {
        if (visible == supportVisible) {
            return;
        }
        supportVisible = visible;
        if (visible) {
            f();
        } else {
            g();
        }
    }

    /** Hands this fragment's visibility on to its child fragments of this library. */
    public final class VisibleDelegate {
        public void onVisible() {
            dispatch(true);
        }

        public void onInvisible() {
            dispatch(false);
        }

        private void dispatch(boolean visible) {
            if (!isAdded()) {
                return;
            }
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof l && child.isResumed() && !child.isHidden()) {
                    ((l) child).setSupportVisible(visible);
                }
            }
        }
    }
}
