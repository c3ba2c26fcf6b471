/*
 * Holds references to the views of a post in a list: a round picture, name, time, content text, a
 * row container, audio and video icons, and a nested list. All are found once by the data binding
 * library through the id table and cast from their slots in the constructor; the root is tagged
 * with this binding and marked dirty. No variables are bound, so executeBindings only takes and
 * clears the dirty flags.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;
import de.hdodenhof.circleimageview.CircleImageView;

public class MicroblogItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Eight ids take slots one to eight after the root in slot 0, so the array has nine entries;
     * for example rl_1 sits in slot 5 and becomes firstRow.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    // views
    public final ImageView audio;
    public final TextView content;
    private final RelativeLayout container;
    public final RelativeLayout firstRow;
    public final RecyclerView list;
    public final TextView name;
    public final CircleImageView picture;
    public final TextView time;
    public final ImageView video;

    /**
     * All bits are set at first, so the binding counts as pending until the first rebind clears
     * it.
     */
    private long dirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.img_picture, 1);
        viewsWithIds.put(R.id.tv_name, 2);
        viewsWithIds.put(R.id.tv_time, 3);
        viewsWithIds.put(R.id.tv_content, 4);
        viewsWithIds.put(R.id.rl_1, 5);
        viewsWithIds.put(R.id.img_audio, 6);
        viewsWithIds.put(R.id.img_video, 7);
        viewsWithIds.put(R.id.rv_refreshable, 8);
    }


    public MicroblogItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.audio = (ImageView) bindings[6];
        this.picture = (CircleImageView) bindings[1];
        this.video = (ImageView) bindings[7];
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.firstRow = (RelativeLayout) bindings[5];
        this.list = (RecyclerView) bindings[8];
        this.content = (TextView) bindings[4];
        this.name = (TextView) bindings[2];
        this.time = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock means an invalidateAll that lands after this
        // point leaves them nonzero for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }
}
