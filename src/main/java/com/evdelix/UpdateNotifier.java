/*
 * Holds tasks until update information arrives, and builds the download notifications. A task
 * passed to surlyCougar(UnkindSerious) runs at once if info is already stored. Otherwise it waits
 * in pendingTasks until surlyCougar(JSONObject) supplies a non-null object, which runs the queued
 * tasks in order and empties the list. The notification helpers share one builder and the id 1, so
 * each call replaces the previous progress, pause or install notice. Only the Context constructor
 * sets the builder and manager, and only the public one creates pendingTasks.
 */
package com.evdelix;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class UpdateNotifier {
    private NotificationCompat.Builder builder;
    private NotificationManager notificationManager;
    private List<UnkindSerious<JSONObject>> pendingTasks;
    private JSONObject updateInfo;

    /**
     * The builder uses this id as its channel, and on Android O and later the constructor creates
     * a channel with it.
     */
    private static String channelId = "evdelix_download";

    public UpdateNotifier() {
        pendingTasks = new ArrayList<>();
        updateInfo = null;
    }

    private UpdateNotifier(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist from API 26, and notifications posted there without a
        // registered channel are not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, "更新", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        builder = new NotificationCompat.Builder(context, channelId);

        // The drawable named chariot is looked up by name at run time and used for both icons.
        // Because the notice is ongoing and auto-cancel is off, it stays until code replaces or
        // cancels it.
        builder.setContentTitle("正在更新...")
                .setSmallIcon(context.getResources().getIdentifier("chariot", "drawable", context.getPackageName()))
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier("chariot", "drawable", context.getPackageName())))
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false);
    }

    private void showPausedNotification() {
        Notification notification = builder.setContentTitle("暂停更新...").build();
        notificationManager.notify(1, notification);
    }

    /**
     * The progress value is treated as a percentage out of 100 and cast to int; for example, 42
     * fills 42 of 100. Tapping the notice starts the service class with fileMd5 as an extra.
     */
    private void showProgressNotification(Activity activity, String fileMd5, long progress) {
        Intent intent = new Intent(activity, com.seldalor.shotgun.StatewideAppalling.class);
        intent.putExtra("fileMd5", fileMd5);
        PendingIntent pendingIntent = PendingIntent.getService(activity, 0, intent, 0);

        Notification notification = builder.setContentTitle("下载更新...")
                .setContentText("下载进度:" + progress + "%")
                .setProgress(100, (int) progress, false)
                .setContentIntent(pendingIntent).build();
        notificationManager.notify(1, notification);
    }

    private void showInstallNotification(Context context, File file) {
        // Tapping the notice opens the install intent that ApkInstaller builds for the given file.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, com.evdelix.hoax.ApkInstaller.createInstallIntent(context, file), 0);
        Notification notification = builder.setContentTitle("点击安装").setContentIntent(pendingIntent).build();
        notificationManager.notify(1, notification);
    }

    // Runs the task at once if update info is known, otherwise queues it
    public void surlyCougar(UnkindSerious<JSONObject> pendingTask) {
        if (updateInfo != null) {
            pendingTask.surlyCougar();
        } else {
            pendingTasks.add(pendingTask);
        }
    }

    /**
     * A null object is ignored and the tasks stay queued. Otherwise the info is stored, so later
     * tasks run immediately.
     */
    public void surlyCougar(JSONObject updateInfo) {
        if (updateInfo != null) {
            this.updateInfo = updateInfo;
            for (UnkindSerious<JSONObject> pendingTask:
                    pendingTasks) {
                pendingTask.surlyCougar();
            }
            // The list is cleared after the loop rather than by removing items inside it, because
            // a removal during the foreach would throw ConcurrentModificationException.
            pendingTasks.clear();
        }
    }
}
