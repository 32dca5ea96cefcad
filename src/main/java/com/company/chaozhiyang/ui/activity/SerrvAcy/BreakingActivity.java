/*
 * Lets a signed-in user send a report made of a name, an 11-digit phone number, text, six image
 * slots and one video. Each pick returns through onActivityResult to an upload call on the
 * presenter. getDataSuccess then uses picnum, which is set before each upload, to decide which
 * slot gets the returned server path. Image paths collect in piclist and the video path in
 * vodPath, and uploadImage packs both with the form fields into one signed request. Videos are
 * first re-encoded on a worker thread, and their upload starts on the main thread once progress
 * reaches 100%. Errors from any request go to getDataFail, which closes the wait dialog and shows
 * the server message or acts on it.
 */
package com.company.chaozhiyang.ui.activity.SerrvAcy;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.company.chaozhiyang.R;
import com.company.chaozhiyang.base.BaseDialog;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.dialog.WaitDialog;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.helper.GetPathFromUri;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.ExceptionMsg.CustomException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.ContributePackage;
import com.company.chaozhiyang.http.bean.ContributeReq;
import com.company.chaozhiyang.http.bean.HeadImgRes;
import com.company.chaozhiyang.http.bean.RequestHeader;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.google.gson.Gson;
import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the presenter's view: the presenter reports upload and submit results back through
 * getDataSuccess and getDataFail.
 */
public class BreakingActivity extends MyActivity implements LoginBlock.View {
    @BindView(R.id.video_upload_breaking)
    ImageView video_upload_breaking;
    @BindView(R.id.image_upload_breaking6)
    ImageView image_upload_breaking6;
    @BindView(R.id.image_upload_breaking5)
    ImageView image_upload_breaking5;
    @BindView(R.id.image_upload_breaking4)
    ImageView image_upload_breaking4;
    @BindView(R.id.image_upload_breaking3)
    ImageView image_upload_breaking3;
    @BindView(R.id.image_upload_breaking2)
    ImageView image_upload_breaking2;
    @BindView(R.id.image_upload_breaking)
    ImageView image_upload_breaking;
    @BindView(R.id.btn_upload_breaking)
    Button btn_upload_breaking;

    /**
     * Set in initData and created again in uploadImage; every upload and submit in this screen
     * goes through it.
     */
    Presenter presenter;
    /**
     * Built once in initData from three cached values and serialized to JSON as the header of each
     * request, so cache changes made after that point do not reach it.
     */
    RequestHeader token;
    ACache aCache;
    @BindView(R.id.edit_content_breaking)
    EditText edit_content_breaking;
    @BindView(R.id.edit_phone_breaking)
    EditText edit_phone_breaking;
    @BindView(R.id.edit_name_breaking)
    EditText edit_name_breaking;
    BaseDialog dialog;
    /**
     * Output path of the compressed video; the worker thread writes it and the delayed upload on
     * the main thread reads it.
     */
    String videofile;
    /**
     * Server path of the uploaded video; it stays an empty string until a video upload succeeds,
     * and that value is what a report without video sends.
     */
    String vodPath="";
    String contract_img_Path;
    /**
     * Server paths of uploaded images in the order their uploads succeeded; sent unchanged in the
     * contribute package.
     */
    ArrayList<String> piclist= new ArrayList<>();
    // 1-6: image slot being uploaded, 7: video upload
    int picnum=0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_breaking;
    }

    @Override
    protected int getTitleId() {
        return R.id.tb_copy_title;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // presenter, aCache and token are assigned here; onClick, onActivityResult and the handler
        // all use them, so they are null until this runs.
        presenter=new Presenter(new Model(),this, SchedulerProvider.getInstance());
        aCache=ACache.get(this);
        token=new RequestHeader(aCache.getAsString("rndcode"),aCache.getAsString("token"),aCache.getAsString("Userid"));

    }

    @Override
    public void getDataSuccess(Object data) {
        // Only HeadImgRes results are handled; any other result type is ignored here.
        if (data instanceof HeadImgRes){
           HeadImgRes res=(HeadImgRes) data;
           // Slot n shows its returned image and makes slot n+1 visible, so slots appear one at a
           // time, while slot 6 reveals nothing further. For example, after an upload from slot 2
           // the path is appended and image_upload_breaking3 becomes visible.
           if (picnum==1){
               piclist.add(res.getUrl());
               Glide.with(getActivity()).load("https://media.example/"+res.getUrl()).placeholder(R.drawable.ic_hot).error(R.drawable.ic_hot).into(image_upload_breaking);
               image_upload_breaking2.setVisibility(View.VISIBLE);
           }else if (picnum==2){
               piclist.add(res.getUrl());
               Glide.with(getActivity()).load("https://media.example/"+res.getUrl()).placeholder(R.drawable.ic_hot).error(R.drawable.ic_hot).into(image_upload_breaking2);
               image_upload_breaking3.setVisibility(View.VISIBLE);
           }else if (picnum==3){
               piclist.add(res.getUrl());
               Glide.with(getActivity()).load("https://media.example/"+res.getUrl()).placeholder(R.drawable.ic_hot).error(R.drawable.ic_hot).into(image_upload_breaking3);
               image_upload_breaking4.setVisibility(View.VISIBLE);
           }else if (picnum==4){
               piclist.add(res.getUrl());
               Glide.with(getActivity()).load("https://media.example/"+res.getUrl()).placeholder(R.drawable.ic_hot).error(R.drawable.ic_hot).into(image_upload_breaking4);
               image_upload_breaking5.setVisibility(View.VISIBLE);
           }else if (picnum==5){
               piclist.add(res.getUrl());
               Glide.with(getActivity()).load("https://media.example/"+res.getUrl()).placeholder(R.drawable.ic_hot).error(R.drawable.ic_hot).into(image_upload_breaking5);
               image_upload_breaking6.setVisibility(View.VISIBLE);
           }else if (picnum==6){
               piclist.add(res.getUrl());
               Glide.with(getActivity()).load("https://media.example/"+res.getUrl()).placeholder(R.drawable.ic_hot).error(R.drawable.ic_hot).into(image_upload_breaking6);
           }else if (picnum==7){
               if (dialog!=null){
                   dialog.dismiss();
               }
               vodPath=res.getUrl();
               // The returned path is loaded as an image into the video slot, with ic_hot shown
               // while loading and on error.
               Glide.with(getActivity()).load("https://media.example/"+res.getUrl()).placeholder(R.drawable.ic_hot).error(R.drawable.ic_hot).into(video_upload_breaking);
           }
        }
    }

    @Override
    public void getDataFail(Throwable e) {
        if (dialog!=null){
            dialog.dismiss();
        }
        // Each branch below matches a substring of the display message, and the branches are
        // tested in order.
        ApiException obj = (ApiException) e;
        // A token-error message clears the login through ACache.loginOut and closes the screen.
        if (obj.getDisplayMessage().contains("token错误")) {
            ACache.get(BreakingActivity.this).loginOut();
            finish();
        } else if (obj.getDisplayMessage().contains("投稿已经提交，我们将尽快与您取得联系，请耐心等待。")){
            toast(obj.getDisplayMessage());
            finish();
        }else if (obj.getDisplayMessage().contains("您2小时内发的投稿正在等待处理中，请耐心等待。")){
            toast(obj.getDisplayMessage());
        }else if (obj.getDisplayMessage().contains("上传视频不正确，请重新上传。")){
            toast(obj.getDisplayMessage());
        }else {
            toast(obj.getDisplayMessage());
        }
    }

    /**
     * Submits the report: opens a wait dialog, takes the user id and nickname from the cache, and
     * packs them with the form fields, piclist and vodPath before sending through Contribute.
     */
    public void uploadImage(String name, String phone, String content){
        dialog = new WaitDialog.Builder(getActivity())
                .setMessage("提交任务中...")
                .show();
        presenter=new Presenter(new Model(),this, SchedulerProvider.getInstance());
        String userid=aCache.getAsString("Userid");
        String nickname=aCache.getAsString("Nickname");
        ContributePackage contributePackage = new ContributePackage(userid,phone,nickname,content,piclist,vodPath);
        // The signature covers the route, the value "1" and the Gson JSON of the same package
        // placed in the request, so the package must not change between signing and sending.
        String sign=NetWorkManager.getSign("app/contribute/add","1",new Gson().toJson(contributePackage));
        ContributeReq contributeReq = new ContributeReq("app/contribute/add","1",contributePackage,sign);
        presenter.Contribute(new Gson().toJson(token),contributeReq);
    }

    @OnClick({R.id.btn_upload_breaking, R.id.video_upload_breaking,R.id.image_upload_breaking, R.id.image_upload_breaking2, R.id.image_upload_breaking3, R.id.image_upload_breaking4, R.id.image_upload_breaking5, R.id.image_upload_breaking6})
    public void onClick(View v) {
        // Image slots set picnum to their slot number before opening the picker with request code
        // 1. The video slot uses request code 2 and leaves picnum unchanged until compression
        // finishes.
        switch (v.getId()) {
            case R.id.image_upload_breaking:
                picnum=1;
                Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                intent1.addCategory(Intent.CATEGORY_OPENABLE);
                intent1.setType("image/*");
                startActivityForResult(intent1, 1);
                break;
            case R.id.image_upload_breaking2:
                picnum=2;
                intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                intent1.addCategory(Intent.CATEGORY_OPENABLE);
                intent1.setType("image/*");
                startActivityForResult(intent1, 1);
                break;
            case R.id.image_upload_breaking3:
                picnum=3;
                intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                intent1.addCategory(Intent.CATEGORY_OPENABLE);
                intent1.setType("image/*");
                startActivityForResult(intent1, 1);
                break;
            case R.id.image_upload_breaking4:
                picnum=4;
                intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                intent1.addCategory(Intent.CATEGORY_OPENABLE);
                intent1.setType("image/*");
                startActivityForResult(intent1, 1);
                break;
            case R.id.image_upload_breaking5:
                picnum=5;
                intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                intent1.addCategory(Intent.CATEGORY_OPENABLE);
                intent1.setType("image/*");
                startActivityForResult(intent1, 1);
                break;
            case R.id.image_upload_breaking6:
                picnum=6;
                intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                intent1.addCategory(Intent.CATEGORY_OPENABLE);
                intent1.setType("image/*");
                startActivityForResult(intent1, 1);
                break;
            case R.id.video_upload_breaking:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("video/*");
                startActivityForResult(intent, 2);
                break;
            case R.id.btn_upload_breaking:
                String name=edit_name_breaking.getText().toString();
                String phone=edit_phone_breaking.getText().toString();
                String content=edit_content_breaking.getText().toString();

                // Checks run in order and stop at the first failure. The phone must be exactly 11
                // characters of any kind, then the name and content must be non-empty, then a
                // cached user id must exist.
                if (phone.length()!=11) {
                    toast(getString(R.string.phone_input_error));
                } else if (name.length() == 0) {
                    toast(getString(R.string.name_input_error));
                } else if (content.length() == 0) {
                    toast(getString(R.string.breaking_input_error));
                } else if(TextUtils.isEmpty(aCache.getAsString("Userid"))){
                    toast("请先注册");
                } else{
                    uploadImage(name,phone,content);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns early, which keeps the data dereferences below from seeing
        // null.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1:
                // Request 1 is an image: its single content URI is wrapped in a list and sent as
                // multipart form data, and getDataSuccess later routes the result by picnum.
                Uri uri=Uri.parse(data.getDataString());
                List<Uri> uril =new ArrayList<>();
                uril.add(uri);
                presenter.uploadFileUri2(getActivity(),new Gson().toJson(token),"multipart/form-data",uril);
                break;
            case 2:
                // Request 2 is a video. It is resolved to a file path and handed to mHandler, which
                // shows the dialog and starts compression.
                Uri uri2=data.getData();
                // Converts the picked URI into a file path, which MediaMetadataRetriever and the
                // video processor both need.
                String filePath = GetPathFromUri.getPath(this, uri2);
                Message message = new Message();
                message.what = 0;
                message.obj=filePath;
                // Posting the path to mHandler queues the dialog and compression to run after
                // onActivityResult returns.
                mHandler.sendMessage(message);
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Returns the app's external Video directory with a trailing slash, or an empty string when
     * that directory is unavailable, in which case the output is a bare file name.
     */
    private String getFilePath(Context context) {
        File fileRoot = context.getExternalFilesDir("Video");
        if (fileRoot != null) {
            return fileRoot.getAbsolutePath() + "/";
        } else {
            return "";
        }
    }

    /**
     * Uses the first configured locale on Android N and later, or the older single locale field
     * before that. Only the time format of output file names uses it.
     */
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }

        return sysLocale;
    }
    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        return config.getLocales().get(0);
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        return config.locale;
    }

    /**
     * Reads the source bitrate on the calling thread, then re-encodes on a worker thread at one
     * tenth of it. For example, 8,000,000 bps becomes 800,000 bps. parseInt throws if the bitrate
     * metadata is missing; mHandler shows that as a failure.
     */
    private void compressVideo(String videoPath) {
        final MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(videoPath);
        final int bitrate = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
        // release is wrapped because it is declared to throw IOException here; the bitrate has
        // already been read by this point.
        try {
            mmr.release();
        } catch (IOException e) {
            e.printStackTrace();
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    SimpleDateFormat format = new SimpleDateFormat("HHmmss", getLocale());
                    //参数格式化类 通过传入获取当前时间
                    videofile=getFilePath(getActivity()) + format.format(new Date()) + ".mp4";
                    VideoProcessor.processor(getActivity())
                            .input(videoPath)
                            .bitrate(bitrate/10)
                            .output(videofile)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                    // Progress arrives as a fraction and is truncated, so 0.996
                                    // becomes 99 and only a reported 1.0 gives 100.
                                    int p = (int) (progress * 100);
                                    // Only progress reaching exactly 100% starts the upload. If
                                    // compression fails, getDataFail closes the wait dialog.
                                    if (p==100){
                                        //这里进行主线程操作
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                // After a one-second delay on the main thread,
                                                // picnum is set to 7 so getDataSuccess treats the
                                                // result as the video.
                                                new Handler().postDelayed(new Runnable() {
                                                    public void run() {
                                                        picnum=7;
                                                        presenter.uploadVod(new Gson().toJson(token),new File(videofile));
                                                    }
                                                }, 1000);
                                            }
                                        });
                                    }

                                }
                            }).process();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Errors are passed to getDataFail on the main thread, where it closes the
                    // dialog and shows a toast.
                    runOnUiThread(() -> getDataFail(CustomException.handleException(e)));
                }
            }
        }).start();

    }

    /**
     * Created during field initialization with no looper given, so it binds to the looper of the
     * thread that constructs the activity. Message 0 carries the video path to compress; message 1
     * uploads the existing videofile.
     */
    public Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    dialog = new WaitDialog.Builder(getActivity())
                            .setMessage("压缩并上传中...")
                            .show();
                    try {
                        // Only the metadata read can throw here, because errors inside the worker
                        // thread are reported from compressVideo itself.
                        compressVideo(msg.obj.toString());
                    } catch (RuntimeException e) {
                        // A video that cannot be read, or has no bitrate, is not compressed.
                        getDataFail(CustomException.handleException(e));
                    }
                    break;
                case 1:
                    picnum=7;
                    presenter.uploadVod(new Gson().toJson(token),new File(videofile));
                    break;
            }
            // Returning false lets the Handler's own handleMessage also run, which does nothing
            // for a plain Handler.
            return false;
        }
    });

}
