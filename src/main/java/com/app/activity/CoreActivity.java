/*
 * Base screen that registers itself as the current activity in RuntimeData on create and resume,
 * and clears that only on destroy. Creation runs through overridable hooks. Forms pass between
 * screens under the "param" extra. One reused progress dialog serves the IView request callbacks,
 * and the camera permission answer goes to a listener set beforehand.
 */
package com.app.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.Toast;

import com.app.iview.IView;
import com.app.model.RuntimeData;
import com.app.presenter.BasePresenter;

import java.io.Serializable;

/**
 * The base of every screen. onCreate runs getPresenter, onCreateContent, addViewAction and
 * onAfterCreate in that order; a screen is handed its form under "param".
 */
public abstract class CoreActivity extends AppCompatActivity implements IView {
    /**
     * The code onRequestPermissionsResult matches to know the answer belongs to
     * checkCameraPermission.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 9001;
    private ProgressDialog progressDialog;
    private onRequestPermissionsResult permissionsResult;

    public interface onRequestPermissionsResult {
        void storageAccepted();

        void storageRefuse();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RuntimeData.getInstance().setCurrentActivity(this);
        // Runs before onCreateContent, and the returned value is not stored here.
        getPresenter();
        onCreateContent(savedInstanceState);
        // onCreateContent may finish the screen (CropActivity does when its picture cannot be
        // opened), and then listeners and after-create work are skipped.
        if (isFinishing()) {
            return;
        }
        addViewAction();
        onAfterCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RuntimeData.getInstance().setCurrentActivity(this);
    }

    protected BasePresenter getPresenter() {
        return null;
    }

    protected void onCreateContent(Bundle savedInstanceState) {
    }

    protected void addViewAction() {
    }

    protected void onAfterCreate(Bundle savedInstanceState) {
    }

    public CoreActivity getActivity() {
        return this;
    }

    /** A screen brought back to the front takes the intent it was brought back with. */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getParam would keep reading the extras of the first launch.
        setIntent(intent);
    }

    /** The form this screen was opened with, or null. */
    public Object getParam() {
        Intent intent = getIntent();
        // Null when there is no intent or it has no extras; otherwise whatever sits under "param",
        // which may itself be null.
        return intent == null ? null : intent.getExtras() == null ? null : intent.getExtras().get("param");
    }

    public void goTo(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    public void goTo(Class<?> target, Serializable form) {
        // Serializable and Parcelable need separate overloads because Intent.putExtra has a
        // distinct form for each; an argument whose type is both would make the call ambiguous.
        startActivity(new Intent(this, target).putExtra("param", form));
    }

    public void goTo(Class<?> target, Parcelable form) {
        startActivity(new Intent(this, target).putExtra("param", form));
    }

    public void goToForResult(Class<?> target, int requestCode) {
        startActivityForResult(new Intent(this, target), requestCode);
    }

    public void goToForResult(Class<?> target, Serializable form, int requestCode) {
        startActivityForResult(new Intent(this, target).putExtra("param", form), requestCode);
    }

    public void showToast(String message) {
        // A null or empty message shows nothing, so requestDataFail without a reason only hides
        // the progress.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showProgress() {
        showProgress("");
    }

    public void showProgress(String message) {
        // One dialog is created lazily and reused, so repeated calls change its message instead of
        // stacking dialogs.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        // While the screen is finishing no dialog is shown, though the message is still set.
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void startRequestData() {
        showProgress();
    }

    @Override
    public void requestDataFinish() {
        hideProgress();
    }

    @Override
    public void requestDataFail(String message) {
        hideProgress();
        showToast(message);
    }

    @Override
    public void netUnablePrompt() {
        showToast("网络连接失败，请检查网络");
    }

    /** Draws the screen under a see-through status bar. */
    public void setTransparentStatusbar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /** True when the camera may be used; otherwise asks for it and answers through the listener. */
    public boolean checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer comes later in onRequestPermissionsResult; the caller gets false now and must
        // wait for the listener.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        return false;
    }

    public void setOnRequestPermissionInterface(onRequestPermissionsResult result) {
        this.permissionsResult = result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes, or a missing listener, are ignored.
        if (requestCode == REQUEST_CAMERA_PERMISSION && permissionsResult != null) {
            // An empty grant array, as when the request is interrupted, counts as refused.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                permissionsResult.storageAccepted();
            } else {
                permissionsResult.storageRefuse();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window is torn down.
        hideProgress();
        // Cleared only while this screen is still the registered one, since a newer screen's
        // onCreate or onResume may already have replaced it.
        if (RuntimeData.getInstance().getCurrentActivity() == this) {
            RuntimeData.getInstance().setCurrentActivity(null);
        }
        super.onDestroy();
    }
}
