package com.lanvano.railcomcloudplatform.widget;

/**
 * 提醒谁看（@）弹窗的回调。
 * 现在“提醒谁看”由 MICROBLOG_SELECT_ACT 选人（SendMicroblogFrag.openSelectActivity），
 * 没有页面再打开这个弹窗，调用方只实现它的确认回调。
 */
public class MicroblogPointWindow {

    public interface OnPointWindowClickListener {
        //确定提醒的人
        void onPointConfirmClick();
    }
}
