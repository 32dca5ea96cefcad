/*
 * Collects a feedback report with email, phone, text and up to four pictures, and submits it to
 * the server. Tapping a picture slot opens the system image picker with the slot number as request
 * code; onActivityResult records that slot in picnum and uploads the picked Uri, and
 * getDataSuccess then adds the returned URL to piclist, shows the picture in that slot and reveals
 * the next slot. The submit button checks the three text fields and sends a signed feedback
 * request that carries every URL collected so far. Both requests rely on the presenter and the
 * login header built in initData.
 */
package com.company.chaozhiyang.ui.activity.MineAcy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABannerUtil;

import com.bumptech.glide.Glide;
import com.company.chaozhiyang.R;
import com.company.chaozhiyang.common.MyActivity;
import com.company.chaozhiyang.helper.ACache;
import com.company.chaozhiyang.http.ExceptionMsg.ApiException;
import com.company.chaozhiyang.http.NetWorkManager;
import com.company.chaozhiyang.http.bean.FeedbackPackage;
import com.company.chaozhiyang.http.bean.FeedbackReq;
import com.company.chaozhiyang.http.bean.HeadImgRes;
import com.company.chaozhiyang.http.bean.RequestHeader;
import com.company.chaozhiyang.http.block.LoginBlock;
import com.company.chaozhiyang.http.block.Model;
import com.company.chaozhiyang.http.block.Presenter;
import com.company.chaozhiyang.http.schedulers.SchedulerProvider;
import com.google.gson.Gson;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SetBreakingActivity extends MyActivity implements LoginBlock.View {
    @BindView(R.id.et_email_setbreaking)
    EditText et_email_setbreaking;
    @BindView(R.id.et_phone_setbreaking)
    EditText et_phone_setbreaking;
    @BindView(R.id.edit_content_setbreaking)
    EditText edit_content_setbreaking;
    @BindView(R.id.btn_upload_setbreaking)
    Button btn_upload_setbreaking;//提交保存
    @BindView(R.id.image_upload_setbreaking)
    ImageView image_upload_setbreaking;//上传图片
    @BindView(R.id.image_upload_setbreaking2)
    ImageView image_upload_setbreaking2;//上传图片
    @BindView(R.id.image_upload_setbreaking3)
    ImageView image_upload_setbreaking3;//上传图片
    @BindView(R.id.image_upload_setbreaking4)
    ImageView image_upload_setbreaking4;//上传图片
    /**
     * Marks which slot the next upload result fills: 0 for the first slot, 2 to 4 for the others;
     * onActivityResult maps request code 1 to 0, so the value 1 never occurs.
     */
    int picnum = 0;
    /**
     * Created in initData and created again on every submit; onActivityResult uses whichever
     * instance is current.
     */
    Presenter presenter;
    /**
     * Login header of rndcode, token and Userid, read from ACache once in initData and serialized
     * to JSON for each request, so cache values written later are not reflected here.
     */
    RequestHeader token;
    ACache aCache;
    /**
     * Server URLs of uploaded pictures in the order their uploads succeeded, sent as they are with
     * the feedback; entries are only ever added, so picking again for a filled slot adds a second
     * URL instead of replacing the first.
     */
    ArrayList<String> piclist = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setbreaking;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }
    @Override
    protected int getTitleId() {
        return R.id.tb_setbreaking_title;
    }

    @Override
    protected void initData() {
        // The activity passes itself as the LoginBlock.View, so presenter results arrive in
        // getDataSuccess and getDataFail.
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        aCache = ACache.get(this);
        token = new RequestHeader(aCache.getAsString("rndcode"), aCache.getAsString("token"), aCache.getAsString("Userid"));


    }

    @Override
    public void getDataSuccess(Object o) {
        // Every success is logged, the feedback response included; only HeadImgRes results change
        // the screen, and any other type ends here.
        Log.d("breaking",o.toString());
        // The upload result fills the slot picnum names: the one tapped (onActivityResult).
        if (o instanceof HeadImgRes) {
            HeadImgRes res = (HeadImgRes) o;
            // Slot 1: show the second picker and load the picture into the first view, then
            // jump picnum straight to 2.
            if (picnum == 0) {
                piclist.add(res.getUrl());
                //添加第一张图片
                image_upload_setbreaking2.setVisibility(View.VISIBLE);
                // The returned URL is a path that gets the API host prefixed; ic_hot is shown
                // while loading and if the load fails.
                Glide.with(getActivity())
                        .load("https://api.app.example/"+ res.getUrl())
                        .placeholder(R.drawable.ic_hot)
                        .error(R.drawable.ic_hot)
                        .into(image_upload_setbreaking);
                // This value is overwritten on the next pick, since onActivityResult sets picnum
                // from that pick's request code.
                picnum = 2;
            } else if (picnum == 2) {
                // Same pattern for slot 2: reveal slot 3 and show the picture in slot 2.
                picnum = 3;
                piclist.add(res.getUrl());
                //添加第二张图片
                image_upload_setbreaking3.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load("https://api.app.example/"+ res.getUrl())
                        .placeholder(R.drawable.ic_hot)
                        .error(R.drawable.ic_hot)
                        .into(image_upload_setbreaking2);
            } else if (picnum == 3) {
                picnum = 4;
                piclist.add(res.getUrl());
                //添加第三张图片
                image_upload_setbreaking4.setVisibility(View.VISIBLE);
                Glide.with(getActivity())
                        .load("https://api.app.example/"+ res.getUrl())
                        .placeholder(R.drawable.ic_hot)
                        .error(R.drawable.ic_hot)
                        .into(image_upload_setbreaking3);
            } else if (picnum == 4) {
                // Slot 4 is the last, so there is no further view to reveal and picnum stays 4.
                piclist.add(res.getUrl());
                //添加第四
                Glide.with(getActivity())
                        .load("https://api.app.example/"+ res.getUrl())
                        .placeholder(R.drawable.ic_hot)
                        .error(R.drawable.ic_hot)
                        .into(image_upload_setbreaking4);
            }
        }
    }
    @Override
    public void getDataFail(Throwable error) {
        ApiException apiException = (ApiException) error;
        // Matches on server message text: a token error logs out and closes, and any other
        // message is only shown.
        if (apiException.getDisplayMessage().contains("token错误")) {
            ACache.get(this).loginOut();
            finish();
        } else if(apiException.getDisplayMessage().contains("反馈信息已经提交，我们将尽快与您取得联系，请耐心等待。")){
            toast(apiException.getDisplayMessage());
        }else if(apiException.getDisplayMessage().contains("您2小时内发的反馈信息正在等待处理中，请耐心等待。")){
            toast(apiException.getDisplayMessage());
        }else {
            toast(apiException.getDisplayMessage());
        }
    }
    /**
     * Sends the feedback form itself; the pictures were already uploaded one by one, and only
     * their URLs in piclist travel in this request.
     */
    public void uploadImage(String email,String phone,String content) {
        presenter = new Presenter(new Model(), this, SchedulerProvider.getInstance());
        FeedbackPackage fp = new FeedbackPackage(aCache.getAsString("Userid"), phone,email, content,piclist);
        // The signature covers the action path, the value "1" and the JSON of the package; the
        // same literals are repeated in FeedbackReq below and must stay in step with the ones
        // signed here.
        String sign = NetWorkManager.getSign("app/contribute/feedback", "1", new Gson().toJson(fp));
        FeedbackReq req = new FeedbackReq("app/contribute/feedback", "1", fp, sign);
        // The header goes as a JSON string of the cached rndcode, token and Userid.
        presenter.Feedback(new Gson().toJson(token), req);
    }
    @OnClick({R.id.btn_upload_setbreaking, R.id.image_upload_setbreaking, R.id.image_upload_setbreaking2, R.id.image_upload_setbreaking3, R.id.image_upload_setbreaking4})
    public void onClick(View v) {
        // Built on every click, the submit button included, though only the picture cases use it.
        Intent photo = new Intent(Intent.ACTION_GET_CONTENT);
        photo.addCategory(Intent.CATEGORY_OPENABLE);
        photo.setType("image/*");
        switch (v.getId()) {
            case R.id.btn_upload_setbreaking://提交
                String email = et_email_setbreaking.getText().toString();
                String phone = et_phone_setbreaking.getText().toString();
                String content = edit_content_setbreaking.getText().toString();
                // Checks run in this order and stop at the first failure: phone must be exactly 11
                // characters of any kind, then email and content must be non-empty; e.g. a
                // 10-character phone shows phone_input_error even when the other fields are empty.
                if(phone.length() != 11){
                    toast(getString(R.string.phone_input_error));
                    return;
                }
                if(email.length() == 0){
                    toast(getString(R.string.email_input_error));
                    return;
                }
                if(content.length() == 0){
                    toast(getString(R.string.breaking_input_error));
                    return;
                }
                // piclist may be empty here, so feedback can be sent with no pictures.
                uploadImage(email,phone,content);
                break;
            // Request codes 1 to 4 match the tapped view.
            case R.id.image_upload_setbreaking:
                startActivityForResult(photo, 1);
                break;
            case R.id.image_upload_setbreaking2:
                startActivityForResult(photo, 2);
                break;
            case R.id.image_upload_setbreaking3:
                startActivityForResult(photo, 3);
                break;
            case R.id.image_upload_setbreaking4:
                startActivityForResult(photo, 4);
                break;
        }
    }
    /**
     * 获取需要保存的图片文件路径
     *
     * @param context 上下文
     * @return 返回路径
     */
    private String getImageFilePath(Context context) {
        // getExternalFilesDir can return null, e.g. when external storage is unavailable; then
        // dirPath is empty and the result is a bare relative file name.
        File directory = context.getExternalFilesDir("Image");
        String dirPath = directory == null ? "" : directory.getAbsolutePath() + "/";
        // Named by the current millisecond, so two calls in the same millisecond give the same
        // path.
        return dirPath + System.currentTimeMillis() + ".jpg";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick returns here, so picnum and piclist keep their previous values and
        // super is not called.
        if (resultCode != RESULT_OK) {
            return;
        }
        List<Uri> list = new ArrayList<>();
        // Request code 1 becomes 0 to match the first branch in getDataSuccess, while 2, 3 and 4
        // are kept; e.g. tapping the third slot sets picnum to 3, and its result is shown in
        // image_upload_setbreaking3.
        picnum = requestCode == 1 ? 0 : requestCode;
        switch (requestCode) {

            case 1:
                // The picker's data string is the picked content Uri, which is uploaded alone as a
                // one-element list.
                Uri uri = Uri.parse(data.getDataString());
                list.add(uri);
                presenter.uploadFileUri2(getActivity(), new Gson().toJson(token), "multipart/form-data", list);
                // Only the first slot is made visible here; slots 2 to 4 become visible when the
                // previous slot's upload succeeds.
                image_upload_setbreaking.setVisibility(View.VISIBLE);
                break;
            case 2:
                Uri uri2 = Uri.parse(data.getDataString());
                list.add(uri2);
                presenter.uploadFileUri2(getActivity(), new Gson().toJson(token), "multipart/form-data", list);
                break;
            case 3:
                Uri uri3 = Uri.parse(data.getDataString());
                list.add(uri3);
                presenter.uploadFileUri2(getActivity(), new Gson().toJson(token), "multipart/form-data", list);
                break;
            case 4:
                Uri uri4 = Uri.parse(data.getDataString());
                list.add(uri4);
                presenter.uploadFileUri2(getActivity(), new Gson().toJson(token), "multipart/form-data", list);
                break;


        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 保存 Bitmap 对象到文件中
     *
     * @param bitmap 位图对象
     * @return 返回文件，失败时返回 null
     */
    public File saveBitmapFile(Bitmap bitmap) {
        // Writes to the path from getImageFilePath, in the app's external Image folder when that
        // folder is available.
        File file = new File(getImageFilePath(getActivity()));
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));

            // JPEG at quality 50; the stream is flushed and closed before the file is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
            bos.flush();
            bos.close();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, which is printed and not rethrown.
        return null;
    }

    /**
     * 按 480x800 的目标尺寸采样解码指定路径的图片
     *
     * @param imagePath 图像的路径
     * @return 生成的缩略图
     */
    public static Bitmap getSmallBitmap(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // First pass: with inJustDecodeBounds set, decodeFile fills only outWidth and outHeight
        // and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // Calculate inSampleSize
        options.inSampleSize = BGABannerUtil.calculateInSampleSize(options, 480, 800);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        // Second pass decodes the real pixels at the sample size; the result is null if the file
        // cannot be decoded.
        return BitmapFactory.decodeFile(imagePath, options);
    }


}
