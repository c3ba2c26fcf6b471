/*
 * Binds a scrolling detail layout of text views. Views tv_1 to tv_6 alternate with views named
 * address, travel, kinsfolk, fever, tussis and body, followed by an anomaly section and an
 * animal-heat view. A HealthQuestionnaireDetailsFrag can be supplied through setHandler, which
 * stores it and requests a rebind. executeBindings assigns nothing, so callers fill the text views
 * directly.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.lanvano.railcomcloudplatform.R;

public class ScrollTextBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();
	static {
		// Odd slots 1 to 11 hold tv_1 to tv_6, and even slots 2 to 12 hold the named views. The
		// anomaly layout and its text take 13 and 14, and the animal-heat view takes 15.
		sViewsWithIds.put(R.id.tv_1, 1);
		sViewsWithIds.put(R.id.tv_address, 2);
		sViewsWithIds.put(R.id.tv_2, 3);
		sViewsWithIds.put(R.id.tv_travel, 4);
		sViewsWithIds.put(R.id.tv_3, 5);
		sViewsWithIds.put(R.id.tv_kinsfolk, 6);
		sViewsWithIds.put(R.id.tv_4, 7);
		sViewsWithIds.put(R.id.tv_fever, 8);
		sViewsWithIds.put(R.id.tv_5, 9);
		sViewsWithIds.put(R.id.tv_tussis, 10);
		sViewsWithIds.put(R.id.tv_6, 11);
		sViewsWithIds.put(R.id.tv_body, 12);
		sViewsWithIds.put(R.id.ll_anomaly, 13);
		sViewsWithIds.put(R.id.tv_anomaly, 14);
		sViewsWithIds.put(R.id.tv_animal_heat, 15);
	}
	// views
	public final android.widget.LinearLayout llAnomaly;
	private final android.support.v4.widget.NestedScrollView rootScroll;
	/**
	 * tvAddressOne is mapped from tv_1 (slot 1), while tvAddress is the tv_address view in slot 2.
	 */
	public final android.widget.TextView tvAddressOne;
	public final android.widget.TextView tvTwo;
	public final android.widget.TextView tvThree;
	public final android.widget.TextView tvFour;
	public final android.widget.TextView tvFive;
	public final android.widget.TextView tvSix;
	public final android.widget.TextView tvAddress;
	public final android.widget.TextView tvAnimalHeat;
	public final android.widget.TextView tvAnomaly;
	public final android.widget.TextView tvBody;
	public final android.widget.TextView tvFever;
	public final android.widget.TextView tvKinsfolk;
	public final android.widget.TextView tvTravel;
	public final android.widget.TextView tvTussis;

	public ScrollTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Sixteen slots: the root NestedScrollView plus the 15 ids.
		final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
		this.llAnomaly = (android.widget.LinearLayout) bindings[13];
		this.rootScroll = (android.support.v4.widget.NestedScrollView) bindings[0];
		this.rootScroll.setTag(null);
		this.tvAddressOne = (android.widget.TextView) bindings[1];
		this.tvTwo = (android.widget.TextView) bindings[3];
		this.tvThree = (android.widget.TextView) bindings[5];
		this.tvFour = (android.widget.TextView) bindings[7];
		this.tvFive = (android.widget.TextView) bindings[9];
		this.tvSix = (android.widget.TextView) bindings[11];
		this.tvAddress = (android.widget.TextView) bindings[2];
		this.tvAnimalHeat = (android.widget.TextView) bindings[15];
		this.tvAnomaly = (android.widget.TextView) bindings[14];
		this.tvBody = (android.widget.TextView) bindings[12];
		this.tvFever = (android.widget.TextView) bindings[8];
		this.tvKinsfolk = (android.widget.TextView) bindings[6];
		this.tvTravel = (android.widget.TextView) bindings[4];
		this.tvTussis = (android.widget.TextView) bindings[10];
		setRootTag(root);
		invalidateAll();
	}

	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	/**
	 * Stores the handler and raises bit 0x2. The pass that follows reads no variable, so no view
	 * changes as a result.
	 */
	public void setHandler(@Nullable com.lanvano.railcomcloudplatform.module.mine.healthpunch.HealthQuestionnaireDetailsFrag handler) {
		this.mHandler = handler;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		super.requestRebind();
	}

	@Override
	protected void executeBindings() {
		// The flags are cleared but not tested, because no view is bound to the handler or to any
		// other value.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// batch finished
	}
	// variables
	@Nullable
	private com.lanvano.railcomcloudplatform.module.mine.healthpunch.HealthQuestionnaireDetailsFrag mHandler;
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): handler
	flag mapping end*/
}
