/*
 * Shows an update dialog for a VersionInfo, downloads the APK through the system DownloadManager
 * when the user confirms, and opens the package installer once the download finishes. One static
 * instance is kept; it is built with the Context from the first getInstance call, and every call
 * shows a new dialog. downloadApk stores downloadManager and downloadId, and the download receiver
 * reads both to pick out its own download and find the file. The caller must register
 * getReceiver() with getIntentFilter(). Before installing, hasAppSignature requires the downloaded
 * archive to carry this app's package name and the installed app's signatures.
 */
package com.elrira.education.online.app.update;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.elrira.education.online.R;
import com.elrira.education.online.mvp.contract.UpdateContract;
import com.elrira.education.online.mvp.model.entity.version.VersionInfo;

import java.io.File;
import java.util.Arrays;

public class AppUpdater implements UpdateContract {
    private static AppUpdater instance;

    /**
     * This is fixed at first creation, and Contexts passed to later getInstance calls are ignored
     * until release() clears the instance.
     */
    private final Context context;

    private AppUpdater(Context context) {
        this.context = context;
    }

    public static AppUpdater getInstance(Context context, VersionInfo versionInfo) {
        if (instance == null) instance = new AppUpdater(context);
        instance.showUpdate(versionInfo);
        return instance;
    }

    private void showUpdate(VersionInfo data) {
        // forced is always false on this path, so the dialog can be dismissed and has a "later"
        // button. The message title becomes the dialog body.
        showUpdateDialog(data.getUrl(), data.getMsgTitle(), false);
    }

    private void showUpdateDialog(final String url, String msg, boolean forced) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setIcon(R.mipmap.ic_logo);
        builder.setTitle("更新通知");
        builder.setMessage(msg);
        // In forced mode, back and outside taps cannot dismiss the dialog and no negative button
        // is added, so updating is the only choice offered.
        if (forced) {
            builder.setCancelable(false);
        }
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downloadApk(url);
            }
        });
        if (!forced) {
            builder.setNegativeButton("以后再说", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        builder.show();
    }

    public static void release() {
        if (instance != null) {
            instance = null;
        }
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private final String apkName = "jtEducation.apk";
    private DownloadManager downloadManager;
    private String saveDir = "/myPackage/apk/";
    /**
     * This stays 0 until enqueue. Each new download overwrites it, so only the latest download
     * leads to an install.
     */
    private long downloadId;

    private void downloadApk(String url) {
        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // saveDir is the public directory type, so the file is saved as jtEducation.apk inside
        // myPackage/apk under external storage.
        request.setDestinationInExternalPublicDir(saveDir, apkName);
        downloadId = downloadManager.enqueue(request);
    }

    /**
     * 安装apk文件
     */
    private void installApk(String apkFilePath) {
        String archivePath = apkFilePath != null && apkFilePath.startsWith("file://") ? Uri.parse(apkFilePath).getPath() : apkFilePath;
        if (!hasAppSignature(archivePath)) {
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // On N and later the path comes from getFilePathFromUri without a scheme. Before N, this
        // File is unused and the Uri string is parsed instead.
        File apkFile = new File(apkFilePath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(context, "com.elrira.education.online.fileProvider", apkFile);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.parse(apkFilePath), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    /**
     * This returns true only if the archive parses, has at least one signature, uses the same
     * package name as this app, and has a signature array equal element by element, in order, to
     * the installed one.
     */
    private boolean hasAppSignature(String archivePath) {
        if (archivePath == null) return false;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(archivePath, PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0) return false;
            if (!context.getPackageName().equals(archive.packageName)) return false;
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public String getFilePathFromUri(Context ctx, Uri fileUri) {

        if (fileUri == null) {
            return null;
        }

        String scheme = fileUri.getScheme();

        String filePath = null;

        if (scheme == null) {
            filePath = fileUri.getPath();
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            filePath = fileUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {

            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            Cursor cursor = ctx.getContentResolver().query(fileUri, filePathColumn, null, null, null);

            if (cursor == null) {
                return filePath;
            }

            if (cursor.moveToFirst()) {

                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

                if (columnIndex > -1) {
                    filePath = cursor.getString(columnIndex);
                }
            }
            cursor.close();
        }
        return filePath;
    }

    public IntentFilter getIntentFilter() {
        return new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    }

    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Completion broadcasts for other downloads carry a different ID and are ignored.
            long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
            if (downloadId != id) return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                try {
                    if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
                        long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                        // getUriForDownloadedFile returns null unless the download succeeded, so
                        // that case shows the failure toast.
                        if (downloadManager.getUriForDownloadedFile(downloadId) != null) {
                            installApk(getFilePathFromUri(context, downloadManager.getUriForDownloadedFile(downloadId)));
                        } else {
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Before N, the download status is read from DownloadManager. Only
                // STATUS_SUCCESSFUL installs; paused, pending and running states do nothing, and a
                // failed status matches no case.
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                Cursor c = downloadManager.query(query);
                if (c.moveToFirst()) {
                    int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                    switch (status) {
                        case DownloadManager.STATUS_PAUSED:
                        case DownloadManager.STATUS_PENDING:
                        case DownloadManager.STATUS_RUNNING:
                            break;
                        case DownloadManager.STATUS_SUCCESSFUL:
                            String apkFilePath = "file://" + c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                            installApk(apkFilePath);// 下载完成安装APK
                            break;
                    }
                }
                c.close();
            }
        }
    };

    /**
     * This receiver is not registered here. The caller registers it with getIntentFilter() and
     * unregisters it when done.
     */
    public BroadcastReceiver getReceiver() {
        return downloadReceiver;
    }
}
