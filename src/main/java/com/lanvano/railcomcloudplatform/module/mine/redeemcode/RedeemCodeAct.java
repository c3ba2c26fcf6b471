/*
 * Shows the logged-in student's name, grade with class, and avatar, then loads the student's prize
 * codes through MineModel and joins them into one line of text. The observer is registered before
 * loadPrizeCodes is called. While loading it shows a loading dialog found by tag; on success or
 * failure it hides that dialog and then either writes the codes or toasts the error message.
 */
package com.lanvano.railcomcloudplatform.module.mine.redeemcode;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.google.common.base.Preconditions;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.PrizeCodeByIdStudentIdItem;
import com.lanvano.railcomcloudplatform.databinding.DetailCardBinding;
import com.lanvano.railcomcloudplatform.module.AppViewModelFactory;
import com.lanvano.railcomcloudplatform.module.mine.MineModel;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.mimetor.base.activity.BaseActivity;
import com.mimetor.base.image.ImageLoader;
import com.mimetor.base.widget.CustomDialogFragCompat;

import java.util.List;

/**
 * 兑换码：学生信息与获得的奖品兑换码
 */
public class RedeemCodeAct extends BaseActivity {

    private DetailCardBinding binding;
    private MineModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.frag_redeem_code);
        setTitle("兑换码");
        viewModel = ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MineModel.class);
        showStudent(UserSession.getLoggedInUser());
        // status: 0 加载中 1 成功 2 失败
        viewModel.prizeCodesResult.observe(this, resource -> {
            Preconditions.checkNotNull(resource);
            // Looks the dialog up by tag first, so a dialog already in the fragment manager is
            // reused instead of a second one being created.
            CustomDialogFragCompat dialogFrag = (CustomDialogFragCompat) getSupportFragmentManager().findFragmentByTag("TAG_LOADING_DIALOG");
            if (dialogFrag == null)
                dialogFrag = CustomDialogFragCompat.newInstance(null);
            switch (resource.status) {
                case 0:
                    // isAdded keeps a repeated loading state from showing the same dialog twice.
                    if (!dialogFrag.isAdded())
                        dialogFrag.show(getSupportFragmentManager(), "TAG_LOADING_DIALOG");
                    break;
                case 1:
                    // A dialog created just above is not added, so in that case nothing is
                    // dismissed.
                    if (dialogFrag.isAdded())
                        dialogFrag.dismiss();
                    showPrizeCodes(resource.data);
                    break;
                case 2:
                    if (dialogFrag.isAdded())
                        dialogFrag.dismiss();
                    ToastUtils.showLong(resource.message);
                    break;
            }
        });
        viewModel.loadPrizeCodes();
    }

    private void showStudent(UserBean user) {
        // Nothing is shown when isEmpty2 reports the user as empty.
        if (EmptyUtils.isEmpty2(user)) return;
        binding.nameText.setText(user.getStuName());
        // Grade and class are joined with a space and then trimmed: an empty grade with class
        // "Class 3" gives " Class 3", shown as "Class 3"; both empty gives "".
        String grade = EmptyUtils.isNotEmpty(user.getGrade()) ? user.getGrade() : "";
        if (EmptyUtils.isNotEmpty(user.getStudentClass())) grade = grade + " " + user.getStudentClass();
        binding.gradeText.setText(grade.trim());
        // The avatar URL is the user's resource address, the file-show path, then the stored image
        // as the url parameter; icon_toux2 is both placeholder and error image.
        String stuImage = user.getResourceAddress() + "/fileResource/show/?url=" + user.getStuImage();
        ImageLoader.getInstance().loadImage(binding.pictureImage, stuImage, R.drawable.icon_toux2, R.drawable.icon_toux2);
    }

    private void showPrizeCodes(List<PrizeCodeByIdStudentIdItem> items) {
        StringBuilder codes = new StringBuilder();
        if (EmptyUtils.isNotEmpty(items)) {
            for (PrizeCodeByIdStudentIdItem item : items) {
                // Entries with an empty code are skipped, and the separator goes only between
                // codes, so codes A, empty, B give "A、B".
                if (EmptyUtils.isEmpty2(item.getPrizeCode())) continue;
                if (codes.length() > 0) codes.append("、");
                codes.append(item.getPrizeCode());
            }
        }
        // A null or empty list, or one without any usable code, shows the no-codes text.
        binding.titleText.setText(codes.length() > 0 ? "兑换码：" + codes : "暂无兑换码");
    }
}
