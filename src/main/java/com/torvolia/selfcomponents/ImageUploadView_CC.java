/*
 * Lets the user pick an image from the album, the camera or a document picker, uploads it with the
 * request parameters to "uploadfile/uploadcert", then shows an uploaded cover with a preview and a
 * delete button. The host must call initLauncher with the activity and set request parameters;
 * tapping the preview opens a menu whose choice starts one of three result launchers. Album and
 * file results are copied to cache on a worker thread, the camera photo is used in place, and both
 * paths meet in startUpload. The remote URL and file name live in fields that delete and
 * setDefaultImage clear, and each outcome reaches OnImageUploadListener tagged with viewTag.
 */
package com.torvolia.selfcomponents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.torvolia.common.FilePathUtil;
import com.torvolia.common.HttpError;
import com.torvolia.common.HttpRequest;
import com.torvolia.common.JsonUtil;
import com.torvolia.common.PMethod;
import com.torvolia.common.struct.UploadFileResult;
import com.torvolia.renrenchaxun.R;
import com.google.gson.JsonObject;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.OnMenuItemClickListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ImageUploadView_CC extends FrameLayout
{
    public ImageUploadView_CC(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public ImageUploadView_CC(@NonNull Context context)
    {
        this(context, null);
    }

    private Context thiscontext;

    private ImageView ivPreview;
    private ImageView ivDelete;
    private ImageView ivCoverImg;
    private FrameLayout viewUploadCover;
    private int defaultResId;

    private String uploadUrl;           // 远程图片URL
    private String uploadFileName;      // 远程文件名
    private String viewTag;             // View 的唯一标识，用于区分多个上传 任意字符串

    /**
     * Kept as a field because openCamera sets it before launching and the camera callback reads it
     * back to find the photo.
     */
    private File cameraTempFile;

    /**
     * An empty map is treated as not logged in: both the menu and startUpload stop early when it
     * has no entries.
     */
    private Map<String,String> requestParamMap = new HashMap<>();
    private  ActivityResultLauncher<Intent> fileLauncher;
    private  ActivityResultLauncher<Uri> cameraLauncher;
    private ActivityResultLauncher<String> selectAlbumLauncher;

    private ActivityResultLauncher<Uri> takePictureLauncher;

    // ========================================================================
    // 初始化
    // ========================================================================
    private void initView(Context context)
    {
        // Inflated with this view as root, so the layout's children are added directly under this
        // FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.cc_view_image_upload, this);
        thiscontext=this.getContext();
        ivPreview = view.findViewById(R.id.upload_iv_preview);
        this.viewUploadCover = view.findViewById(R.id.view_upload_cover);
        this.ivCoverImg = view.findViewById(R.id.iv_cover_img);
        ivDelete = view.findViewById(R.id.upload_iv_delete);


        ivPreview.setOnClickListener(v -> {

            this.showSelectDialog();
        });

        // Deleting only clears local state and notifies the listener; see deleteRemoteImage.
        ivDelete.setOnClickListener(v -> deleteRemoteImage());

        //点击预览当前图片

        ivCoverImg.setOnClickListener(v -> ImagePreviewDialog_CC.show(getContext(), uploadUrl));

    }

    /**
     * AndroidX requires registration before the activity reaches STARTED and throws otherwise; the
     * callbacks fire on the main thread when results come back.
     */
    private void registerAllLauncher( AppCompatActivity context)
    {

        takePictureLauncher = context.registerForActivityResult(
                new ActivityResultContracts.TakePicture(),
                success -> {
                    // A cancelled capture reports false, and a missing file is also skipped, so
                    // neither uploads anything.
                    if (success && cameraTempFile != null && cameraTempFile.exists()) {

                            startUpload(cameraTempFile.getAbsolutePath());

                    }
                }
        );


        fileLauncher = context.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // A non-OK result, such as backing out of the picker, or a result without data
                    // is ignored.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Uri uri = result.getData().getData();

                        copyAndUpload(context, uri);
                    }
                }
        );


        selectAlbumLauncher = context.registerForActivityResult(
                new ActivityResultContracts.GetContent(),
                uri -> {
                    // GetContent delivers null when the user cancels.
                    if (uri == null) return;
                    copyAndUpload(context, uri);
                }
        );
    }

    /** Copies the picked file to the cache off the main thread, then uploads it on the main thread. */
    private void copyAndUpload(AppCompatActivity context, Uri uri)
    {
        // The copy reads the picked content and writes a file, so it runs off the main thread;
        // startUpload touches views, so it is posted back with runOnUiThread.
        new Thread(() -> {
            String path = FilePathUtil.copyUriToCache(getContext(), uri);
            context.runOnUiThread(() -> startUpload(path));
        }).start();
    }

    /**
     * 设置请求参数 (字段名 -> 值)
     * 必须在显示底部菜单前设置
     */
    public void setRequestParams(Map<String, String> map) {
        // A null map is ignored and the previous one kept; a non-null map is stored as is, so
        // later addRequestParam calls write into the caller's map.
        if (map == null) return;
        this.requestParamMap = map;
    }

    public void addRequestParam(String key, String value) {
        requestParamMap.put(key, value);
    }


    // ========================================================================
    // 第 1 步：显示底部菜单，选择方式
    // ========================================================================
    private void showSelectDialog()
    {

        // 1. 检查参数是否为空

        if (requestParamMap.isEmpty() ) {
            // The listener is told first, so the host can react, for example by asking for login,
            // and the error tip shows either way.
            if (uploadListener != null) {
                uploadListener.onNeedSupplementParams(viewTag);
            }
                    PMethod.PopTip_Error("请先登录再上传!",true);
                    return;
        }




        List<CharSequence> menuList = new ArrayList<>();
        menuList.add("打开相册");
        menuList.add("相机拍照");
        menuList.add("选取本地文件");

        BottomMenu.show(menuList).setOnMenuItemClickListener(new OnMenuItemClickListener<BottomMenu>()
        {
            @Override
            public boolean onClick(BottomMenu dialog, CharSequence text, int index)
            {
                // Each index matches the order of menuList above, so reordering the labels needs
                // the same change here.
                switch (index)
                {
                    case 0: // 相册
                        openAlbum();
                        break;

                    case 1: // 相机
                        openCamera();
                        break;

                    case 2: // 文件管理器
                        openLocalFile();
                        break;
                }
                return false;
            }
        });
    }

    // ========================================================================
    // 第 2 步：三种方式打开系统选择器（不自己写 Activity）
    // ========================================================================

    private void openAlbum()
    {
        // Limits GetContent to image types; the launcher is assigned only in initLauncher, which
        // must have run.
        selectAlbumLauncher.launch("image/*");
    }

    private void openCamera()
    {
        // Requires the view's context to be an AppCompatActivity itself; any other context makes
        // this cast throw.
        AppCompatActivity activity = (AppCompatActivity) getContext();
        try
        {
            // 1. 创建临时文件
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (!storageDir.exists())
            {
                storageDir.mkdirs();
            }
            // createTempFile adds a unique part between the timestamped prefix and ".jpg", so two
            // shots within the same second still get separate files.
            cameraTempFile = File.createTempFile("JPEG_" + timeStamp, ".jpg", storageDir);

            // 2. 获取 Uri (使用 FileProvider)
            String authority = activity.getPackageName() + ".fileprovider";
            // The authority must match a FileProvider declared for this package whose paths cover
            // the pictures directory, otherwise getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity, authority, cameraTempFile);

            // 3. 构建相机 Intent 并启动拍照
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            // The camera app writes the full-size photo straight into cameraTempFile through this
            // URI.
            takePictureLauncher.launch(uri);

        }
        catch (IOException e)
        {
            e.printStackTrace();
            PMethod.PopTip_Error("创建拍照临时文件失败!");
        }
    }

    private void openLocalFile()
    {
        // 使用 SAF 选择图片文件
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // CATEGORY_OPENABLE limits choices to documents that can be opened as a stream, which the
        // cache copy reads.
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        fileLauncher.launch(intent);
    }

    // ========================================================================
    // 第 3 步：拿到路径 → 上传 → 预览 → 删除 → 回调
    // ========================================================================


    public void setDefaultImage(int resId)
    {
        // Resets to the empty state: default image, no cover, no delete button and no stored
        // upload, so getUploadUrl returns null afterwards.
        this.defaultResId = resId;
        ivPreview.setImageResource(resId);
        viewUploadCover.setVisibility(GONE);
        ivDelete.setVisibility(GONE);

        uploadUrl = null;
        uploadFileName = null;
    }

    public void setViewTag(String tag)
    {
        this.viewTag = tag;
    }

    private void startUpload(String filePath)
    {
        // 1. 检查参数是否为空
        if (requestParamMap.isEmpty()) {
            if (uploadListener != null) {
                uploadListener.onNeedSupplementParams(viewTag);
            }
            PMethod.PopTip_Error("请先登录再上传!",true);
            return;
        }
        Log.w("filePath_0",filePath);

        // An empty path stops here, before the wait dialog opens or any request is sent.
        if (PMethod.isEmpty(filePath)) {
            PMethod.PopTip_Error("获取图片路径失败!",true);
            return;
        }

        WaitDialog.show("上传中...");
        // The file goes out with requestParamMap as extra fields; success parses the reply and
        // fail resets the cover.
        HttpRequest.upload(getContext(), "uploadfile/uploadcert", filePath,requestParamMap,null, new HttpRequest.HttpCallback()
        {
            @Override
            public void success(String data)
            {
                Log.w("data",data);
                try
                {
                    if (JsonUtil.isStringJsonObject(data))
                    {

                        // Only the "data" object is mapped to UploadFileResult; a reply that is
                        // not a JSON object, or a null result, changes nothing and shows no tip,
                        // and only the wait dialog closes.
                        JsonObject job = JsonUtil.GLOBAL_GSON.fromJson(data, JsonObject.class);
                        JsonObject jo = JsonUtil.getObj(job, "data");
                        UploadFileResult ufr = JsonUtil.GLOBAL_GSON.fromJson(jo, UploadFileResult.class);
                        if (ufr != null)
                        {
                            String url = ufr.getFileurl();
                            String fileName = ufr.getFilename();

                            // The remote URL and name are stored for the getters, the delete
                            // button and the cover tap, while the cover image itself is read from
                            // the local file, so it shows without downloading again.
                            uploadUrl = url;
                            uploadFileName = fileName;

                            // ✅ 显示上传成功层
                            viewUploadCover.setVisibility(View.VISIBLE);

                            //预览
                            ivCoverImg.setImageURI(Uri.parse("file://" + filePath));

                            // 显示删除按钮
                            ivDelete.setVisibility(VISIBLE);

                            if (uploadListener != null)
                            {
                                uploadListener.onUploadSuccess(url, fileName, viewTag);
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    // Any exception while parsing or updating views hides the cover and delete
                    // button, but values stored by an earlier upload stay.
                    viewUploadCover.setVisibility(GONE);
                    ivDelete.setVisibility(GONE);
                    PMethod.PopTip_Error("图片上传失败。");
                }
                // Reached after both the parsed and the exception case, so the wait dialog closes
                // in each.
                WaitDialog.dismiss();
            }

            @Override
            public void fail(HttpError error)
            {
                // A failed request hides the cover and delete button yet keeps any URL and name
                // from an earlier upload.
                viewUploadCover.setVisibility(GONE);
                ivDelete.setVisibility(GONE);
                WaitDialog.dismiss();
                PMethod.PopTip_Error("图片上传失败！");
            }
        });
    }



    private void deleteRemoteImage()
    {
        // Nothing was uploaded, or it was already cleared, so the listener is not called.
        if (uploadUrl == null || uploadFileName == null)
        {
            return;
        }

        // 清空 UI
        viewUploadCover.setVisibility(GONE);
        ivDelete.setVisibility(GONE);

        // Copied before the fields are cleared so the listener still receives what was removed; no
        // server request is made here.
        String oldUrl = uploadUrl;
        String oldFileName = uploadFileName;

        uploadUrl = null;
        uploadFileName = null;

        if (uploadListener != null)
        {
            uploadListener.onDeleteSuccess(oldUrl, oldFileName, viewTag);
        }
    }

    /**
     * Null until an upload succeeds, and again after delete or setDefaultImage.
     */
    public String getUploadUrl()
    {
        return uploadUrl;
    }

    public String getUploadFileName()
    {
        return uploadFileName;
    }

    /**
     * Call with the hosting activity before it starts, since this registers the three launchers
     * the menu choices use.
     */
    public  void initLauncher( AppCompatActivity context)
    {
        this.registerAllLauncher(  context);
    }

    // ========================================================================
    // 回调
    // ========================================================================
    public interface OnImageUploadListener
    {
        /**
         * Fires after the reply's data object is parsed, with the values just stored in uploadUrl
         * and uploadFileName.
         */
        void onUploadSuccess(String url, String fileName, String viewTag);
        void onDeleteSuccess(String url, String fileName, String viewTag);
        /**
         * Fired both from the preview tap and from startUpload when requestParamMap is empty, just
         * before the error tip.
         */
        void onNeedSupplementParams(String viewTag); // 上传参数不足时（如未登录）触发
    }

    private OnImageUploadListener uploadListener;

    public void setOnImageUploadListener(OnImageUploadListener l)
    {
        this.uploadListener = l;
    }
}
