/*
 * A plain record for one activity card entry, with its name, date range, id and student count.
 * Dates stay raw strings, and it implements the IPickerViewData picker interface with activityName
 * as the label.
 */
package com.lanvano.railcomcloudplatform.data.model.response;

import com.contrarywind.interfaces.IPickerViewData;

public class ActivitycardListRes implements IPickerViewData {
	private String activityName;
	private String endDate;
	private int id;
	private String startDate;
	private int stuNum;

	public String getActivityName() {
		return activityName;
	}

	public String getEndDate() {
		return endDate;
	}

	public int getId() {
		return id;
	}

	/**
	 * Returns activityName unchanged, so setActivityName changes what the picker shows, and an
	 * unset name gives a null label.
	 */
	@Override
	public String getPickerViewText() {
		return activityName;
	}

	public String getStartDate() {
		return startDate;
	}

	public int getStuNum() {
		return stuNum;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setStuNum(int stuNum) {
		this.stuNum = stuNum;
	}
}
