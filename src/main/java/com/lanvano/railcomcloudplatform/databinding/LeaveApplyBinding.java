/*
 * Binds a leave application form: a RelativeLayout root with four LinearLayout rows for
 * curriculum, leave type, start time and end time, each paired with a TextView for its value, plus
 * an EditText for the incident text. The constructor runs mapBindings once over the tree and casts
 * each of the ten slots into a field. No variables are bound; dirtyFlags is the only mutable
 * state, moving from -1 to 1 in invalidateAll and to 0 in executeBindings.
 */
package com.lanvano.railcomcloudplatform.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanvano.railcomcloudplatform.R;

public class LeaveApplyBinding extends ViewDataBinding {
	private static final ViewDataBinding.IncludedLayouts includes;
	private static final SparseIntArray viewsWithIds;
	public final LinearLayout curriculumLayout;
	public final TextView curriculum;
	public final LinearLayout endTimeLayout;
	public final TextView endTime;
	public final EditText edtIncident;
	public final LinearLayout leaveTypeLayout;
	public final TextView leaveType;
	private final RelativeLayout rootLayout;
	public final LinearLayout startTimeLayout;
	public final TextView startTime;
	private long dirtyFlags;

	static {
		includes = null;
		// Each row and its value TextView take adjacent slots, the row on the odd index and its
		// text on the next even one, for example ll_start_time 5 and tv_start_time 6; edt_incident
		// takes 9.
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.ll_curriculum, 1);
		viewsWithIds.put(R.id.tv_curriculum, 2);
		viewsWithIds.put(R.id.ll_leave_type, 3);
		viewsWithIds.put(R.id.tv_leave_type, 4);
		viewsWithIds.put(R.id.ll_start_time, 5);
		viewsWithIds.put(R.id.tv_start_time, 6);
		viewsWithIds.put(R.id.ll_end_time, 7);
		viewsWithIds.put(R.id.tv_end_time, 8);
		viewsWithIds.put(R.id.edt_incident, 9);
	}

	public LeaveApplyBinding(final DataBindingComponent bindingComponent, final View root) {
		super(bindingComponent, root, 0);
		this.dirtyFlags = -1L;
		// Ten slots cover the root at 0 plus the nine mapped ids; raising the largest index past 9
		// requires raising this count too.
		final Object[] bindings = mapBindings(bindingComponent, root, 10, includes, LeaveApplyBinding.viewsWithIds);
		this.edtIncident = (EditText) bindings[9];
		this.curriculumLayout = (LinearLayout) bindings[1];
		this.endTimeLayout = (LinearLayout) bindings[7];
		this.leaveTypeLayout = (LinearLayout) bindings[3];
		this.startTimeLayout = (LinearLayout) bindings[5];
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.curriculum = (TextView) bindings[2];
		this.endTime = (TextView) bindings[8];
		this.leaveType = (TextView) bindings[4];
		this.startTime = (TextView) bindings[6];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable) {
		return true;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object o, final int i) {
		return true;
	}
}
