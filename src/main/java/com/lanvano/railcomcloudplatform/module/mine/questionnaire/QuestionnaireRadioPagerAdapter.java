/*
 * Supplies a ViewPager with one QuestionnaireRadioTopicFrag page per QuesbankListItem, building
 * each page from the item at the same index. The state-saving base adapter may destroy pages and
 * later rebuild them through getItem.
 */
package com.lanvano.railcomcloudplatform.module.mine.questionnaire;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lanvano.railcomcloudplatform.data.model.item.QuesbankListItem;

import java.util.List;

public class QuestionnaireRadioPagerAdapter extends FragmentStatePagerAdapter {
    private List<QuesbankListItem> topics;

    public QuestionnaireRadioPagerAdapter(FragmentManager fm, List<QuesbankListItem> topics) {
        super(fm);
        this.topics = topics;
    }

    @Override
    public Fragment getItem(int i) {
        return QuestionnaireRadioTopicFrag.newInstance(this.topics.get(i));
    }

    @Override
    public int getCount() {
        // A null topic list yields zero pages.
        if (null != topics) {
            return topics.size();
        } else {
            return 0;
        }
    }
}
