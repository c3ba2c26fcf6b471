/*
 * Wraps a subclass's content in a layout with a toolbar stub, a content frame and an optional
 * divider stub, and offers title, navigation and menu helpers for the toolbar. The toolbar layout
 * comes from getToolbarLayoutRes; the title, navigation and menu helpers first check
 * isDefaultToolbar and do nothing or return false for any other layout, since only the default one
 * is cast to Toolbar. The view tree is built once in onCreateView and reused, and toolbar menu
 * clicks are routed into onMenuItemClick.
 */
package com.mimetor.base.fragment;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mimetor.base.R;

public abstract class BaseTitleFragment extends BaseFragment {

    /**
     * Static, so setDefaultNavIcon changes the icon for every fragment that later calls
     * setNavigation with a null icon or applyDefaultNavigation.
     */
    private static int defaultNavIcon = R.drawable.ic_arrow_back_white_24dp;
    private View toolbar;

    public static void setDefaultNavIcon(int defaultNavIcon) {
        BaseTitleFragment.defaultNavIcon = defaultNavIcon;
    }

    /**
     * Default navigation action; requireActivity throws if it is clicked while the fragment has no
     * activity.
     */
    private final View.OnClickListener backClickListener = (v) -> requireActivity().onBackPressed();

    protected boolean onMenuItemClick(int menuId, String title) {
        return false;
    }

    private boolean hasMenuItem(int menuId) {
        if (!isDefaultToolbar()) {
            return false;
        }
        Toolbar toolbar = (Toolbar) this.toolbar;
        Menu menu = toolbar.getMenu();
        int menuSize = menu.size();
        if (menuSize == 0) {
            return false;
        }
        for (int i = 0; i < menuSize; i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == menuId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unchecked cast to whatever type the caller expects; the caller must match the layout
     * getToolbarLayoutRes inflated or get a ClassCastException at the call site.
     */
    protected final <T extends View> T getToolbar() {
        //noinspection unchecked
        return (T) toolbar;
    }

    /**
     * Compares the current resource id, so a subclass overriding getToolbarLayoutRes switches the
     * Toolbar-specific helpers off.
     */
    private boolean isDefaultToolbar() {
        return getToolbarLayoutRes() == R.layout.stub_def_tool_bar;
    }

    protected void setNavigation(Integer iconId, View.OnClickListener onClickListener) {
        if (!isDefaultToolbar()) {
            return;
        }
        Toolbar tool = (Toolbar) this.toolbar;
        // A null icon or listener falls back to the shared default icon and the back-press
        // listener.
        tool.setNavigationIcon(iconId == null ? defaultNavIcon : iconId);
        tool.setNavigationOnClickListener(onClickListener == null ? backClickListener : onClickListener);
    }

    protected boolean addMenuItem(int menuId, String title, Integer icon, boolean alwaysShow, boolean override) {
        if (!isDefaultToolbar()) {
            return false;
        }
        Toolbar toolbar = (Toolbar) this.toolbar;
        Menu menu = toolbar.getMenu();
        // With override, an existing item of the same id is removed and added again at the end;
        // without it the call returns false and leaves the menu unchanged.
        boolean has = hasMenuItem(menuId);
        if (has) {
            if (override) {
                menu.removeItem(menuId);
            } else {
                return false;
            }
        }
        // Order is the current menu size, so each new item is placed after those already present.
        MenuItem item = menu.add(0, menuId, menu.size(), title);
        if (icon != null) {
            item.setIcon(icon);
        }
        item.setShowAsAction(alwaysShow ? MenuItem.SHOW_AS_ACTION_ALWAYS : MenuItem.SHOW_AS_ACTION_NEVER);
        return true;
    }

    protected void setTitle(String title) {
        if (isDefaultToolbar()) {
            // Text goes into the tv_title view of the default layout; onCreateView blanks the
            // Toolbar's own title so only this view shows text.
            TextView textView = toolbar.findViewById(R.id.tv_title);
            textView.setText(title);
            Toolbar.LayoutParams params = (Toolbar.LayoutParams) textView.getLayoutParams();
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        }
    }

    protected boolean addMenuItemWithTitle(int menuId, String title) {
        return addMenuItem(menuId, title, null, true, true);
    }

    protected boolean addMenuItemWithIcon(int menuId, int icon) {
        // Icon-only item with an empty title, so onMenuItemClick receives an empty string as its
        // title.
        return addMenuItem(menuId, "", icon, true, true);
    }

    protected int getDividerLayoutRes() {
        return 0;
    }

    protected int getToolbarLayoutRes() {
        return R.layout.stub_def_tool_bar;
    }

    protected void applyDefaultNavigation() {
        setNavigation(defaultNavIcon, backClickListener);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            // Replaces the base implementation entirely: createContentView is called here and its
            // view is placed in the content frame at full size, while a null content view leaves
            // the frame empty.
            rootView = inflater.inflate(R.layout.frag_base_title, container, false);
            ViewStub viewStub = rootView.findViewById(R.id.vs_title);
            viewStub.setLayoutResource(getToolbarLayoutRes());
            View inflated = viewStub.inflate();
            this.toolbar = inflated;

            FrameLayout fl = rootView.findViewById(R.id.fl_content_base_title);
            View contentView = createContentView(inflater, container, savedInstanceState);
            if (contentView != null) {
                fl.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            boolean defaultToolbar=isDefaultToolbar();
            if (defaultToolbar) {
                Toolbar toolbar = (Toolbar) inflated;
                toolbar.setTitle("");
                toolbar.inflateMenu(R.menu.empty);
                // Each click is handed on as the item's id and title, and the boolean
                // onMenuItemClick returns tells the toolbar whether it was handled.
                toolbar.setOnMenuItemClickListener(item -> onMenuItemClick(item.getItemId(), (String) item.getTitle()));
            }
            int dividerLayoutRes = getDividerLayoutRes();
            // 0, the base default, means no divider; any other id is inflated into the divider
            // stub.
            if (dividerLayoutRes != 0) {
                ViewStub vsLine=rootView.findViewById(R.id.vs_divider_line);
                vsLine.setLayoutResource(dividerLayoutRes);
                vsLine.inflate();
            }
        }
        return rootView;
    }
}
