/*
 * Shows the logged-in user's profile page: the name, an avatar reloaded on every resume, and
 * entries that each route to another screen. The user is read from the memory-plus-disk cache
 * under "KEY_PARCELABLE_LOGGED_IN_USER" each time getUser is called, so every method here assumes
 * a login has stored one. Tapping ivMessage shows the loading dialog and calls
 * viewModel.checkStudentNo. A successful checkStudentResult passes its data as the signature to
 * TUIKit.login, and "ImMainAct" opens after the IM login succeeds. The dialog is dismissed on a
 * check failure, on an IM error, and on IM success. createContentView sets binding, spUtils,
 * loadingDialog and viewModel, and loadData, onResume and onClick all rely on them.
 */
package com.lanvano.railcomcloudplatform.module.mine;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.hb.dialog.dialog.ConfirmDialog;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.databinding.MineProfileBinding;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.mimetor.base.fragment.BaseFragment;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.util.StorageUtils;
import com.mimetor.base.widget.CustomDialogFragCompat;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

public class MineFrag extends BaseFragment implements View.OnClickListener {
    private MineProfileBinding binding;
    private MineModel viewModel;
    private CacheDoubleUtils spUtils;
    private CustomDialogFragCompat loadingDialog;

    /**
     * The view model is scoped to the given activity, so every caller passing the same activity
     * gets the same MineModel instance.
     */
    public static MineModel obtainViewModel(FragmentActivity fragment) {
        Preconditions.checkNotNull(fragment);
        return ViewModelProviders.of(fragment, AppViewModelFactory.getInstance(fragment.getApplication()))
                .get(MineModel.class);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.frag_mine, container, false);
        viewModel = obtainViewModel(requireActivity());

        CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(StorageUtils.getCacheFile(requireActivity(), "obj"));  //本地磁盘
        // This is the same "obj" folder that LoginInterceptor opens, so both read the same cached
        // user. CacheDoubleUtils checks memory before disk.
        spUtils = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(), cacheDiskUtils); //内存+磁盘缓存

        binding.tvMessage.setOnClickListener(this);
        binding.tvLocus.setOnClickListener(this);
        binding.tvSetting.setOnClickListener(this);
        binding.tvRedeemCode.setOnClickListener(this);
        binding.tvAskLeave.setOnClickListener(this);
        binding.tvSignUp.setOnClickListener(this);
        binding.tvMap.setOnClickListener(this);
        binding.tvIntegral.setOnClickListener(this);
        binding.tvQuestionnaire.setOnClickListener(this);
        binding.tvAssessment.setOnClickListener(this);
        binding.rlContent.setOnClickListener(this);
        binding.tvVisitingCard.setOnClickListener(this);
        binding.tvCollect.setOnClickListener(this);
        binding.tvReceiptCard.setOnClickListener(this);
        binding.ivMessage.setOnClickListener(v -> {
            showLoadingDialog();
            viewModel.checkStudentNo();
        });
        binding.tvHealthPunch.setOnClickListener(this);

        // loadingDialog must exist before loadData's observer or the ivMessage click touch it.
        initLoadingDialog();

        return binding.getRoot();
    }

    @Override
    protected void loadData() {
        binding.tvName.setText(getUser().getStuName()); //用户姓名
        // Status 0 does nothing here because the ivMessage click already showed the dialog before
        // starting the check.
        viewModel.checkStudentResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            switch (resource.status) {
                case 0: //加载中
                    break;
                case 1: //成功
                    //登录IM
                    loginIm(String.valueOf(resource.data));
                    break;
                case 2: //失败
                    loadingDialog.dismiss();
                    ToastUtils.showLong(resource.message);
                    break;
            }
        });
    }

    /* 登录im */
    private void loginIm(String sig) {
        // The student number is the IM user id, and sig comes from the student number check.
        TUIKit.login(getUser().getStuNo(), sig, new IUIKitCallBack() {
            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                //登录失败
                requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        ToastUtils.showLong("登录失败");
                        System.out.println("登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
                        return;
                    }
                });
            }

            @Override
            public void onSuccess(Object data) {
                //登录成功
                loadingDialog.dismiss();
                Router.build("ImMainAct")
                        .go(MineFrag.this);
            }
        });
    }

    //未开通地图时弹窗提示
    private void showMapPurchaseDialog() {
        // The message comes from the user's mapMsg. Both buttons are empty, so the dialog only
        // informs and never routes.
        ConfirmDialog confirmDialog = new ConfirmDialog(requireActivity());
        confirmDialog.setLogoImg(R.mipmap.dialog_notice)
                .setMsg(getUser().getMapMsg());
        confirmDialog.setClickListener(new ConfirmDialog.OnBtnClickListener() {
            @Override
            public void ok() {
            }

            @Override
            public void cancel() {

            }
        });
        confirmDialog.show();
    }

    /* 初始化 */
    private void initLoadingDialog() {
        // Reusing an instance already attached under this tag avoids creating a second loading
        // dialog.
        loadingDialog = (CustomDialogFragCompat) requireFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
        if (loadingDialog == null) {
            loadingDialog = CustomDialogFragCompat.newInstance(null);
        }
    }

    /* 显示dialog */
    private void showLoadingDialog() {
        // isAdded stops a repeated tap from calling show twice on the same dialog.
        if (!this.loadingDialog.isAdded()) {
            this.loadingDialog.show(requireFragmentManager(), "TAG_LOADING_DIALOG");
        }
    }

    /**
     * Returns null when no user is cached, yet every caller here dereferences the result directly.
     */
    public UserBean getUser() {
        return (UserBean) spUtils.getParcelable("KEY_PARCELABLE_LOGGED_IN_USER", UserBean.CREATOR); //获取用户信息
    }

    @Override
    public void onClick(View v) {
        // Each case below picks a route name, and the map case may return before any navigation.
        String router = "";
        switch (v.getId()) {
            case R.id.rl_content: //个人信息
                router = "PERSON_ACT";
                break;
            case R.id.message: //消息
                router = "MICROBLOG_MSG_ACT";
                break;
            case R.id.sign_up: //报名历史
                router = "SING_UP_HISTORY_ACT";
                break;
            case R.id.ask_leave: //请假管理
                router = "AskLeaveList";
                break;
            case R.id.tv_collect: //收藏
                router = "COLLECTION_ACT";
                break;
            case R.id.visiting_card: //我的名片
                router = "VisitingCardAct";
                break;
            case R.id.questionnaire_survey: //问卷调查
                router = "QuestionnaireCatalogAct";
                break;
            case R.id.tv_assessment: //综测
                router = "ASSESSMENT_MAIN_ACT";
                break;
            case R.id.integral: //积分兑换
                router = "IntegralAct";
                break;
            case R.id.map: //地图

                // The map opens only when ifBuyMap is exactly "1". TextUtils.equals treats null as
                // unequal, so a null or any other value shows the notice instead.
                if (!TextUtils.equals("1", getUser().getIfBuyMap())) {
                    showMapPurchaseDialog();
                    return;
                }
                router = "mapAct";
                break;
            case R.id.locus: //轨迹查询
                router = "TRACE_ACT";
                break;
            case R.id.receipt_card: //工卡
                router = "ReceiptCardAct";
                break;
            case R.id.setting: //设置
                router = "SETTING_ACT";
                break;
            case R.id.health_punch: //健康打卡
                router = "HealthPunchAct";
                break;
            case R.id.redeem_code: //兑换码
                router = "RedeemCodeAct";
                break;
            default:
        }
        // All the cases above navigate through this single call.
        Router.build(router).go(this);
    }

    //每次显示时重新加载头像
    @Override
    public void onResume() {
        // The avatar URL is the user's resourceAddress, then "/fileResource/show/?url=", then
        // stuImage. icon_toux is passed for both fallback image arguments.
        super.onResume();
        UserBean user = getUser();
        String url = user.getResourceAddress() + "/fileResource/show/?url=" + user.getStuImage();
        ImageLoader.getInstance()
                .loadImage(binding.imgPicture, url, R.drawable.icon_toux, R.drawable.icon_toux);
    }

    public static MineFrag newInstance() {
        // The fragment is built with an empty arguments Bundle, and nothing is read from it here.
        Bundle args = new Bundle();
        MineFrag fragment = new MineFrag();
        fragment.setArguments(args);
        return fragment;
    }
}
