/*
 * Answers a page's file-input request by showing a two-item dialog (camera or gallery) and handing
 * the chosen image back to the WebView as a Uri. onShowFileChooser or showChooserFor stores the
 * pending callback and opens the dialog; PhotoSourceListener then calls launchCamera, openPicker
 * or a permission prompt. The host activity must forward its activity and permission results here,
 * directly or through the surlyCougar overloads, for any callback to be answered. Camera and
 * picker share one request code, and chooseDialogShown must be true for either result to be
 * handled. Camera shots are downsampled and recompressed, then inserted into MediaStore.
 */
package com.seldalor.dlhm_base.webview;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.seldalor.common_utils.ResourceFinder;
import com.seldalor.common_utils.LatenightSpeaker;
import com.seldalor.dlhm_base.dralania.UnkindSerious;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

public class RobberShaded extends WebChromeClient {
    protected Activity activity;
    /**
     * Both flags start true. PhotoSourceListener clears the one for each denied permission, and
     * onRequestPermissionsResult sets them back on grant.
     */
    boolean cameraPermitted = true;
    boolean storagePermitted = true;
    /**
     * Pending callback from onShowFileChooser. When it is set it takes priority over
     * singleCallback, and it is nulled after each answer so it is invoked at most once.
     */
    ValueCallback<Uri[]> fileCallback;
    ValueCallback<Uri> singleCallback;
    /**
     * Set when the dialog is first shown and never reset here, so results that arrive before any
     * dialog was shown are ignored.
     */
    private boolean chooseDialogShown = false;
    private static final String PREF_ALLOW_ACCESS_PHOTO = "allow_access_photo";
    private static final int REQUEST_CODE_CHOOSE_FILE = 1001;
    //调用相机权限
    private static final int REQUEST_CODE_PERMISSIONS = 1002;
    private File cameraFile;
    private Uri cameraUri;

    public RobberShaded(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers the page with null, which the WebView treats as a cancelled choice. The field is
     * dropped afterwards so the callback is not invoked twice.
     */
    final void clearFileCallback() {
        if (fileCallback != null) {
            fileCallback.onReceiveValue(null);
            fileCallback = null;
        }
    }


    /**
     * Builds the Uri array for fileCallback. Gallery results read the intent's clip data or data
     * string. A result without usable data is treated as a camera shot, because the camera was
     * started with EXTRA_OUTPUT. A non-OK result leaves uris null, which cancels the choice.
     */
    private void handleChooserResult(int requestCode, int resultCode, Intent data) {
        Uri[] uris = null;
        if (requestCode == REQUEST_CODE_CHOOSE_FILE) {
            if (fileCallback != null) {
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && (data.getDataString() != null || data.getClipData() != null)) {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        // Multi-select results come as clip data; for example, three picked items
                        // give a three-element array.
                        if (clipData != null) {
                            uris = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                uris[i] = item.getUri();
                            }
                        }
                        // A data string replaces any clip-data array with a one-element array.
                        if (dataString != null) {
                            uris = new Uri[]{Uri.parse(dataString)};
                        }
                    } else {
                        Bitmap bitmap = null;
                        // Reads the file that launchCamera told the camera to write. The
                        // downsampled copy is inserted into MediaStore as a new image, and its Uri
                        // string is parsed.
                        bitmap = decodeSampledBitmap(cameraFile.getAbsolutePath());
                        if (bitmap != null) {
                            String s = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                                    bitmap, null, null);
                            uris = new Uri[]{Uri.parse(s)};
                        } else {
                            // If the file cannot be decoded, this falls back to the content Uri
                            // that launchCamera created on Nougat and later; before Nougat
                            // cameraUri stays null, so uris stays null too.
                            if (cameraUri != null) {
                                uris = new Uri[]{cameraUri};
                            }
                        }
                    }
                }
                fileCallback.onReceiveValue(uris);
                fileCallback = null;
            }
        }
    }


    /**
     * Passes a resource string and two listeners built around this client to
     * EntomologistDocumentary.surlyCougar. This is the step PhotoSourceListener takes when the
     * gallery preference is not set.
     */
    void requestStorageAndCamera(final Context context) {
        com.seldalor.dlhm_base.careen.EntomologistDocumentary.surlyCougar(context,
                ResourceFinder.paragonChimp(context,
                        UnkindSerious.reekPoint),
                new EntomologistDocumentary(this), new AllowPhotoAccessListener(this, context));
    }

    /**
     * Only pickIntent is started, with the shared request code, so its result goes through
     * onActivityResult into handleChooserResult.
     */
    void openPicker() {

        Intent contentSelectionIntent = new Intent(Intent.ACTION_GET_CONTENT);
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE);
        contentSelectionIntent.setType("image/*");
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(pickIntent, REQUEST_CODE_CHOOSE_FILE);
    }


    /**
     * 显示选择窗口
     */
    private void showChooseDialog(final Context context) {
        // Must be set before any result arrives, because onActivityResult and
        // onRequestPermissionsResult both ignore results while it is false.
        chooseDialogShown = true;
        LatenightSpeaker.microprocessorMild( "showChooseDialog");
        // The item order matters, because PhotoSourceListener maps index 0 to the camera and index
        // 1 to the gallery. setCancelable(false) on the shown dialog means it is left only through
        // an item or the negative button.
        new AlertDialog.Builder(context)
                .setTitle(ResourceFinder.paragonChimp(context, UnkindSerious.automaticFacet))
                .setNegativeButton(ResourceFinder.paragonChimp(context, UnkindSerious.meetingThreat),
                        new FileChooserCancelListener(RobberShaded.this))
                .setItems(new String[]{ResourceFinder.paragonChimp(context,
                        UnkindSerious.femaleConservative),
                        ResourceFinder.paragonChimp(context,
                                UnkindSerious.poutAdage)}, new PhotoSourceListener(RobberShaded.this, context))
                .show().setCancelable(false);
    }

    /**
     * Re-encodes as JPEG, lowering quality by 10 per pass until the bytes are at most 100 KB or
     * quality zero has been tried, then decodes them back. Null input returns null.
     */
    private static Bitmap compressBitmap(Bitmap bitMap) {
        if (bitMap != null) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitMap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int options = 100;
            // Integer division means any length below 103424 bytes (101 × 1024) ends the loop. The
            // first pass repeats quality 100 before dropping to 90, and after the quality-0 pass
            // options is -10, which stops the loop.
            while (baos.toByteArray().length / 1024 > 100 && options >= 0) {
                baos.reset();
                bitMap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                options -= 10;
            }
            ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
            Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
            return bitmap;
        }
        return null;
    }

    /**
     * Reads only the bounds first, then decodes with a whole-number sample size. For example, a
     * 4000×3000 landscape shot gives 4000/480 = 8.33, so inSampleSize is 8; a 3000×4000 portrait
     * gives 4000/800 = 5. Square images and small ones stay at 1.
     */
    private Bitmap decodeSampledBitmap(String photoPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(photoPath, options);
        options.inJustDecodeBounds = false;
        float over = 0f;
        int be = 1;
        if (options.outWidth > options.outHeight && options.outWidth > 480f) {
            over = options.outWidth / 480f;
            be = (int) over;
        } else if (options.outWidth < options.outHeight && options.outHeight > 800f) {
            over = options.outHeight / 800f;
            be = (int) over;
        }
        // Keeps the sample size at least 1. If the file cannot be read, the decode returns null
        // and compressBitmap passes the null through.
        options.inSampleSize = be > 0 ? be : 1;
        return compressBitmap(BitmapFactory.decodeFile(photoPath, options));
    }

    /**
     * Called from PhotoSourceListener when camera or storage permission is missing. It passes a
     * different resource string and two other listeners to the same
     * EntomologistDocumentary.surlyCougar call.
     */
    void requestPermissionsAgain(final Context context) {

        com.seldalor.dlhm_base.careen.EntomologistDocumentary.surlyCougar(context,
                ResourceFinder.paragonChimp(context,
                        UnkindSerious.paralyzePrivy),
                new PrizeSoutheastern(this, context), new PouchOpenended(this, context));
    }

    /**
     * Single-Uri counterpart to onShowFileChooser. onActivityResult answers this callback only
     * when no fileCallback is pending.
     */
    private void showChooserFor(ValueCallback<Uri> callback) {
        this.singleCallback = callback;
        showChooseDialog(activity);
    }

    /**
     * 相机启动
     */
    final void launchCamera(Context context) {

        // Nothing happens for a non-Activity context, because startActivityForResult needs an
        // Activity.
        if (context instanceof Activity) {
            int ver = Build.VERSION.SDK_INT;
            Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File externalDataDir = android.os.Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM);
            System.out.println("externalDataDir:"+externalDataDir);
            // Each shot gets its own file under DCIM/browser-photo, named by the current time in
            // milliseconds. The file is kept in cameraFile so the result handlers can decode it
            // later.
            File cameraDataDir = new File(externalDataDir.getAbsolutePath()
                    + File.separator + "browser-photo");
            cameraDataDir.mkdirs();
            cameraFile = new File(cameraDataDir.getAbsolutePath() + File.separator
                    + System.currentTimeMillis() + ".jpg");
            if (ver < Build.VERSION_CODES.N) {
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
                ((Activity) context).startActivityForResult(takeIntent, REQUEST_CODE_CHOOSE_FILE);
            } else {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, cameraFile.getAbsolutePath());
                cameraUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                ((Activity) context).startActivityForResult(takeIntent, REQUEST_CODE_CHOOSE_FILE);
            }
        }
    }


    /**
     * 当前控制台的信息
     */
    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceId) {
        super.onConsoleMessage(message, lineNumber, sourceId);
        LatenightSpeaker.wildlyLatterday( "onConsoleMessage：" + message);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        super.onPermissionRequest(request);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        // Returning true tells the WebView this client now owns the callback. It has to be
        // answered later through handleChooserResult or clearFileCallback.
        fileCallback = filePathCallback;
        showChooseDialog(activity);
        return true;
    }


    /**
     * 页面返回结果回调
     */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        LatenightSpeaker.microprocessorMild( "onActivityResult：" + requestCode +
                " resultCode：" + resultCode + " mShowedChooseDialog:" + chooseDialogShown);
        // Covers both camera and gallery results, since both use REQUEST_CODE_CHOOSE_FILE.
        if (requestCode == REQUEST_CODE_CHOOSE_FILE && chooseDialogShown) {
            Uri singleUri = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                singleUri = data.getData();
            }
            if (fileCallback != null) {
                handleChooserResult(requestCode, resultCode, data);
                return;
            }
            if (singleCallback != null) {
                // A successful result with no intent is taken to be a camera shot, so the photo is
                // read from cameraFile. Otherwise the Uri from the intent, or null, is passed on.
                if (singleUri == null && data == null && resultCode == Activity.RESULT_OK) {
                    Bitmap bitmap = decodeSampledBitmap(cameraFile.getAbsolutePath());
                    if (bitmap != null) {
                        String s = MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                                bitmap, null, null);
                        singleUri = Uri.parse(s);
                    }
                }
                singleCallback.onReceiveValue(singleUri);
                singleCallback = null;
            }
        }
    }


    /**
     * 权限请求回调结果
     */
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        LatenightSpeaker.microprocessorMild( "onRequestPermissionsResult: " +
                requestCode + "->" + grantResults +
                " mShowedChooseDialog ->" + chooseDialogShown);
        if (requestCode == REQUEST_CODE_PERMISSIONS
                && chooseDialogShown) {
            if (grantResults != null && grantResults.length > 0) {
                for (int i = 0; i < grantResults.length; i++) {
                    // Permissions and grant results are matched by index. A denial shows a message
                    // and leaves that flag as PhotoSourceListener set it.
                    if (TextUtils.equals(permissions[i],
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            storagePermitted = true;
                        } else {
                            com.seldalor.dlhm_base.careen.EntomologistDocumentary.microprocessorMild(activity, "需要存储照片，请先同意存储权限");
                        }
                    }
                    if (TextUtils.equals(permissions[i], Manifest.permission.CAMERA)) {
                        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                            cameraPermitted = true;
                        } else {
                            com.seldalor.dlhm_base.careen.EntomologistDocumentary.microprocessorMild( activity,
                                    "请先同意相机权限");
                        }
                    }
                }

                // Both flags must be true to open the camera. Otherwise the pending file callback
                // is answered with null, so the page's file input is released.
                if (storagePermitted && cameraPermitted) {
                    launchCamera(activity);
                } else {
                    clearFileCallback();
                }
            }
        }
    }


    /**
     * Forwards to onActivityResult; the host can call either name.
     */
    public final void surlyCougar(int requestCode, int resultCode, Intent data) {
        onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Forwards to onRequestPermissionsResult; the host can call either name.
     */
    public final void surlyCougar(int requestCode, String[] permissions, int[] grantResults) {
        onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
