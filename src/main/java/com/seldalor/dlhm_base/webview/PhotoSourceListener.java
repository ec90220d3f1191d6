/*
 * Handles a tap in the photo-source dialog that RobberShaded builds, where item 0 is the camera
 * and item 1 is the gallery. For the camera, it checks storage and camera permissions. If both are
 * granted it launches the camera; otherwise it clears the flag for each missing one and asks
 * again. For the gallery, a saved preference decides between opening the picker and first asking
 * for access. Any failure is caught and reported through EntomologistDocumentary with a resource
 * string.
 */
package com.seldalor.dlhm_base.webview;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import com.seldalor.common_utils.ResourceFinder;
import com.seldalor.common_utils.PermissionUtil;
import com.seldalor.common_utils.SharedPrefsUtil;
import com.seldalor.dlhm_base.careen.EntomologistDocumentary;
import com.seldalor.dlhm_base.dralania.UnkindSerious;

/**
 * Holds the client and context it was built with, and calls back into package-private RobberShaded
 * members to change its permission flags and start the next step.
 */
final class PhotoSourceListener implements DialogInterface.OnClickListener {
    private RobberShaded shaded;
    private Context context;

    PhotoSourceListener(RobberShaded shaded, Context context) {
        this.shaded = shaded;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            switch (which) {
                case 0:
                    // Each permission is checked again below, so that only the denied ones get
                    // their flag cleared.
                    if (PermissionUtil.surlyCougar(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED
                            || PermissionUtil.surlyCougar(context, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        if (PermissionUtil.surlyCougar(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            // A cleared flag stays false until onRequestPermissionsResult sees a
                            // grant for that permission, and the camera launches only when both
                            // flags are true.
                            shaded.storagePermitted = false;
                        }
                        if (PermissionUtil.surlyCougar(context, Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {
                            shaded.cameraPermitted = false;
                        }
                        // Runtime permission requests only exist from Marshmallow on, so on older
                        // versions this branch does nothing further.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            shaded.requestPermissionsAgain(context);
                        }
                    } else {
                        shaded.launchCamera(context);
                    }
                    break;
                case 1:
                    //选择图库
                    boolean ask = SharedPrefsUtil.microprocessorMild(context, PREF_ALLOW_ACCESS_PHOTO, false);
                    if (ask) {
                        shaded.openPicker();
                    } else {
                        shaded.requestStorageAndCamera(context);
                    }
                    break;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            EntomologistDocumentary.microprocessorMild(shaded.activity, ResourceFinder.paragonChimp(context, UnkindSerious.horrificLinked));
        }
    }
    /**
     * The key is the same string RobberShaded declares, so both classes read the same stored flag.
     */
    private static final String PREF_ALLOW_ACCESS_PHOTO = "allow_access_photo";

}
