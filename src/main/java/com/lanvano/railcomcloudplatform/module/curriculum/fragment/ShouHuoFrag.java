/*
 * Shows a submitted task record taken from a GuanKaItem: its text summary, plus click actions that
 * open the submitted image, video or audio from the user's resource server, or route to
 * SUMMARY_ACT. Router.injectParams fills resource, title and subtype. onViewCreated then pulls the
 * TaskGroupRecordAppItem from resource, positions and fills the content, and wires the clicks. The
 * comma-separated subtype decides which of the text and picture views become visible. Each media
 * action silently does nothing when the record, the stored path or the logged-in user is absent.
 */
package com.lanvano.railcomcloudplatform.module.curriculum.fragment;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chenenyu.router.Router;
import com.blankj.utilcode.util.ScreenUtils;
import com.lanvano.railcomcloudplatform.R;
import com.lanvano.railcomcloudplatform.data.model.UserBean;
import com.lanvano.railcomcloudplatform.data.model.item.GuanKaItem;
import com.lanvano.railcomcloudplatform.data.model.item.TaskGroupRecordAppItem;
import com.lanvano.railcomcloudplatform.databinding.ImageDialogBinding;
import com.lanvano.railcomcloudplatform.util.EmptyUtils;
import com.lanvano.railcomcloudplatform.util.UserSession;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class ShouHuoFrag extends BaseFrag1 implements View.OnClickListener {
    GuanKaItem resource;
    String title;
    String subtype;
    private ImageDialogBinding binding;
    /**
     * Taken from resource in loadTaskRecord; null when resource is absent, which leaves the layout
     * unfilled and turns the media actions into no-ops.
     */
    private TaskGroupRecordAppItem taskRecord;
    /**
     * Fraction of the screen height used as the text's top margin; for a 1920 px screen the margin
     * is 1920 * 0.234375 = 450 px.
     */
    private float imageRatio=0.234375F;
    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.frag_shouhuo,container,false);
        binding.setLifecycleOwner(this);
        // Fills resource, title and subtype before onViewCreated reads them.
        Router.injectParams(this);
        return binding.getRoot();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onClick(View v) {

        // Dispatches by view id: iv1 shows the image, iv2 plays the video, iv3 plays the audio
        // after a permission check, and iv4 opens SUMMARY_ACT with type 2 and the same title and
        // resource.
        if (v.getId()==R.id.iv1){
            openGallery();
        }else if (v.getId()==R.id.iv2){
            playVideo();
        }else if (v.getId()==R.id.iv3){
            requestAudioPermission(v);
        }else if (v.getId()==R.id.iv4){
            Router.build("SUMMARY_ACT")
                    .with("title",title)
                    .with("res",resource)
                    .with("type",2)
                    .go(getContext());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initLayout and the media handlers read taskRecord, so it must be loaded first.
        loadTaskRecord();
        initLayout();
        bindClicks();
    }

    private void bindClicks() {
        binding.btSubmit.setOnClickListener(this);
        binding.ivPic1.setOnClickListener(this);
        binding.ivPic2.setOnClickListener(this);
        binding.ivPic3.setOnClickListener(this);
        binding.ivPic4.setOnClickListener(this);
    }

    private void initLayout() {
        setTitleText(title);
        int screenWidth = ScreenUtils.getScreenHeight();
        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams) binding.tvContent.getLayoutParams();
        layoutParams.topMargin= (int) (screenWidth*imageRatio);
        // Without a record the margin still applies, but the text, ivPic4 and the subtype views
        // stay as inflated.
        if (EmptyUtils.isEmpty2(taskRecord)){
            return;
        }
        String summary=taskRecord.getSubmitCont();
        if (EmptyUtils.isNotEmpty(summary)){
            binding.tvContent.setText(summary);
        }
        // resource is non-null here because taskRecord came from it; a summary status of "1"
        // reveals ivPic4.
        if ((TextUtils.equals("1",resource.getSummaryStatus()))){
            binding.ivPic4.setVisibility(View.VISIBLE);
        }

        showSubtypes();
    }

    private void loadTaskRecord()
{
        if (EmptyUtils.isEmpty2(resource)){
            return;
        }
        taskRecord=resource.getTaskGroupRecordApp();
}

    private void showSubtypes() {
        if (EmptyUtils.isEmpty2(subtype)){
            return;
        }
        // Tokens map as follows: "1" to tvContent, "2" to ivPic1, "3" to ivPic2, and anything else
        // to ivPic3. Matching is exact, so " 2" falls to ivPic3. Example: "1,3" shows the text and
        // ivPic2. Views are only made visible, never hidden.
        String []result=subtype.split(",");
        if (EmptyUtils.isEmpty2(result)){
            return;
        }

        for (String item:result){
            if (item.equals("1")){
                binding.tvContent.setVisibility(View.VISIBLE);

            }else {
                ImageView imageView;
                if (item.equals("2")) {
                    imageView = binding.ivPic1;
                } else if (item.equals("3")) {
                    imageView = binding.ivPic2;
                } else {
                    imageView = binding.ivPic3;
                }
                imageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 查看大图
     */
    private void openGallery() {
        if (EmptyUtils.isEmpty2(taskRecord)){
            return;
        }
        String url = taskRecord.getSubmitImg();
        if(EmptyUtils.isNotEmpty(url)) {
            UserBean user = UserSession.getLoggedInUser();
            if (EmptyUtils.isEmpty2(user)){
                return;
            }
            // Prefixes the stored path with the user's resource address and the show endpoint; the
            // gallery gets this single URL with selection disabled.
            url= user.getResourceAddress()+"/fileResource/show/?url="+url;
            ArrayList<String> mPathList = new ArrayList<>();
            mPathList.add(url);
            Album.gallery(this)
                    .checkedList(mPathList)
                    .checkable(false).start();
        }
    }
    private void playVideo() {
        if (EmptyUtils.isEmpty2(taskRecord)){
            return;
        }
        String url = taskRecord.getSubmitVideo();
        if(EmptyUtils.isNotEmpty(url)) {
            UserBean user = UserSession.getLoggedInUser();
            if (EmptyUtils.isEmpty2(user)){
                return;
            }
            // Video uses the showMp4 endpoint and opens VIDEO_ACT1 with the URL and title.
            url=user.getResourceAddress()+"/fileResource/showMp4/?url="+url;
            Router.build("VIDEO_ACT1")
                    .with("URL", url)
                    .with("title", title)
                    .go(getContext());
        }
    }
    /**
     * The request code 3 in the annotation matches the code passed to requestPermissions, which
     * links this method to that request.
     */
    @AfterPermissionGranted(3)
    public void requestAudioPermission(View v) {
        String[]cameras = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), cameras)) {
            // Already have permission, do the thing

          playAudio(v);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "需要录制音频相关权限！", 3, cameras);
        }
    }
    /**
     * 播放录制的音频
     */
    private void playAudio(View v) {
        if (EmptyUtils.isEmpty2(taskRecord)){
            return;
        }
        String url = taskRecord.getSubmitAudio();
        if(EmptyUtils.isNotEmpty(url)) {
            UserBean user = UserSession.getLoggedInUser();
            if (EmptyUtils.isEmpty2(user)){
                return;
            }
            // Audio uses the same show endpoint as images but opens VIDEO_ACT with type "audio".
            url=user.getResourceAddress()+"/fileResource/show/?url="+url;
            Router.build("VIDEO_ACT")
                    .with("URL", url).with("title", title).with("type", "audio")
                    .go(getContext());
        }
    }
}
