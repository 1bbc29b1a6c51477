/*
 * Covers editing the profile screen opened from the "我的" tab: three text fields through the edit
 * screen, the sex picker, and the avatar flow of permission, picker, crop, compress and upload.
 * Edit screens and the picker are launched separately, so each result is handed back to the
 * profile screen with receiveResult. Every change is checked on the stub server, on the profile
 * screen, and where it applies on the Center tab or in preferences. The glideModel helper reads
 * the model of the view's Glide request to check the avatar URL shown.
 */
package com.elrira.education.online.mvp.ui.activity.userInfo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrira.education.online.AppTest;
import com.elrira.education.online.R;
import com.elrira.education.online.mvp.ui.activity.login.LoginActivityTest;
import com.elrira.education.online.mvp.ui.fragment.main.CenterFragment;
import com.elrira.education.online.mvp.ui.fragment.main.CenterFragmentTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import stubserver.Account;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class UserInfoActivityTest extends AppTest {

    /** The profile screen opened from the "我的" tab, once it shows the server's profile. */
    private static UserInfoActivity openProfile(CenterFragment center, String name) {
        // Tapping the user row queues the profile screen, which startNext launches. The looper is
        // then advanced so the delayed load runs, and the method waits until the nickname field
        // shows the login name.
        center.getView().findViewById(R.id.fl_fc_userInfo).performClick();
        UserInfoActivity info = (UserInfoActivity) startNext();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(350));
        waitFor(() -> name.equals(text(info, R.id.tv_aui_nick)));
        return info;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void editsNicknameSignatureAddressAndSex() {
        String name = newName();
        login(name);
        int id = server.userId(name);
        CenterFragment center = CenterFragmentTest.openCenterTab(name);
        UserInfoActivity info = openProfile(center, name);
        // A new account shows "男" before any edit, which is why the later pick of item 1 is a
        // visible change.
        assertEquals("男", text(info, R.id.tv_aui_sex));

        // rows and values are paired by index; the third row, rl_aui_age, is the one whose value
        // lands in Address and tv_aui_address.
        int[] rows = {R.id.rl_aui_nick, R.id.rl_aui_sign, R.id.rl_aui_age};
        String[] values = {"新昵称" + id, "天天向上", "北京市海淀区"};
        for (int i = 0; i < rows.length; i++) {
            info.findViewById(rows[i]).performClick();
            Intent toUpdate = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            UpdateUserInfoActivity update = launch(toUpdate);
            TextView field = update.findViewById(R.id.et_auui_name);
            // An empty field must be rejected with a toast and keep the edit screen open, before
            // the real value is saved.
            field.setText("");
            update.findViewById(android.R.id.button1).performClick();
            assertEquals("不能为空哦", ShadowToast.getTextOfLatestToast());
            field.setText(values[i]);
            waitFor(() -> true);
            update.findViewById(android.R.id.button1).performClick();
            waitFor(update::isFinishing);
            // The two screens were launched separately, so the edit screen's result code and
            // intent are handed to the profile screen by hand.
            shadowOf(info).receiveResult(toUpdate, shadowOf(update).getResultCode(), shadowOf(update).getResultIntent());
        }
        Account profile = server.profile(id);
        assertEquals(Arrays.asList(values), Arrays.asList(profile.RealName, profile.Remark, profile.Address));
        assertEquals(Arrays.asList(values), Arrays.asList(text(info, R.id.tv_aui_nick),
                text(info, R.id.tv_aui_sign), text(info, R.id.tv_aui_address)));
        waitFor(() -> true);
        // The Center tab shows the saved nickname once pending work has run.
        assertEquals(values[0], CenterFragmentTest.text(center, R.id.tv_fc_name));

        info.findViewById(R.id.rl_aui_sex).performClick();
        // Item 1 of the sex list is stored as Gender 1 and shown as "女".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitFor(() -> server.profile(id).Gender == 1);
        assertEquals("女", text(info, R.id.tv_aui_sex));
    }

    @Test
    public void avatarIsPickedCroppedCompressedAndUploaded() throws Exception {
        String name = newName();
        login(name);
        int id = server.userId(name);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, "me.png");
        try (OutputStream out = new FileOutputStream(photo)) {
            // The source image is 1600x1200, deliberately not square, so the 1000x1000 upload
            // below shows the avatar was cropped and scaled.
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CenterFragment center = CenterFragmentTest.openCenterTab(name);
        UserInfoActivity info = openProfile(center, name);

        info.findViewById(R.id.iv_aui_photo).performClick();
        // The first tap asks for permission; answering with a denial must give the explanatory
        // toast and open no picker.
        ShadowActivity.PermissionsRequest asked = shadowOf(info).getLastRequestedPermission();
        info.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        waitFor(() -> "选择图片需要存储权限".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.iv_aui_photo).performClick();
        Intent toPicker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity picker = launch(toPicker);
        // The picker's grid is the first child of its content view, and the saved photo must be
        // its first item.
        GridView grid = (GridView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(photo, grid.getAdapter().getItem(0));
        grid.performItemClick(null, 0, 0);
        // The picker's result is delivered to the profile screen, which then crops, compresses and
        // uploads the image.
        shadowOf(info).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        waitFor(() -> server.profile(id).Avatar != null);
        String avatar = server.profile(id).Avatar;
        // The avatar path set on the profile is the key for the stored upload bytes.
        byte[] uploaded = server.upload(avatar);
        Bitmap image = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(Arrays.asList(1000, 1000), Arrays.asList(image.getWidth(), image.getHeight()));
        waitFor(() -> avatar.equals(LoginActivityTest.prefs().getString("user_photo", null)));
        // The Center tab must load the avatar from the image host prefix joined to the stored
        // path.
        assertEquals("http://img.edu-online.example" + avatar, glideModel(center.getView().findViewById(R.id.iv_fc_photo)));
    }

    /** What Glide was last asked to load into the view. */
    private static Object glideModel(ImageView view) throws Exception {
        // Reads the view's tag as the request and its private "model" field by reflection; a
        // missing tag or a renamed field makes this throw.
        Object request = view.getTag();
        Field model = request.getClass().getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
