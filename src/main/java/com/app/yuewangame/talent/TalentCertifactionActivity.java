/*
 * Shows the user's talent description and content and lets each be edited in its own dialog. Each
 * change, and the first load, goes through save. save calls ProfileUpdater.updateTalent with only
 * the edited field set. It then writes the description and content from the server's answer into
 * the two text views.
 */
package com.app.yuewangame.talent;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.app.activity.YWBaseActivity;
import com.app.controller.DataCallback;
import com.app.controller.impl.ProfileUpdater;
import com.app.model.protocol.TalentP;
import com.app.yuewangame.views.DialogTalentDescription;
import com.app.yuewangame.views.DialogTalentUpdate;
import com.hi.sweet.main.R;

/**
 * 才艺认证: the user's certified talent; its description and its content are changed on the server.
 */
public class TalentCertifactionActivity extends YWBaseActivity implements View.OnClickListener {
    private TextView descriptionText;
    private TextView contentText;
    /**
     * Kept in fields so the commit listener, which runs after the builder expression has finished,
     * can dismiss the dialog it belongs to.
     */
    private DialogTalentDescription.Builder descriptionDialog;
    private DialogTalentUpdate.Builder updateDialog;

    @Override
    protected void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_talent_certification);
        setTitle("才艺认证");
        setLeftPic(R.drawable.icon_back_black, this);
        descriptionText = (TextView) findViewById(R.id.txt_talent_description);
        contentText = (TextView) findViewById(R.id.txt_talent_content);
        findViewById(R.id.txt_talent_edit_description).setOnClickListener(this);
        findViewById(R.id.txt_talent_update).setOnClickListener(this);
        // Both fields null sends no change, so this call only fetches the current talent to fill
        // the screen.
        save(null, null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txt_talent_edit_description) {
            descriptionDialog = new DialogTalentDescription.Builder(this).setHint("介绍一下你的才艺")
                    .setPrompt("才艺介绍").setOnCommitListener(new DialogTalentDescription.DescriptionCommitListener() {
                        @Override
                        public void onCommit(String inputText) {
                            // Only the description is set; content is null, as save expects for a
                            // field that did not change.
                            save(inputText, null);
                            descriptionDialog.dismissDialog();
                        }
                    });
            descriptionDialog.showDialog();
        } else if (v.getId() == R.id.txt_talent_update) {
            updateDialog = new DialogTalentUpdate.Builder(this).setPrompt("更新才艺").setMaxLength(30)
                    .setOnCommitListener(new DialogTalentUpdate.UpdateCommitListener() {
                        @Override
                        public void onCommit(String inputText) {
                            save(null, inputText);
                            updateDialog.dismissDialog();
                        }
                    });
            updateDialog.showDialog();
        } else {
            // Any other click, such as the back icon registered through setLeftPic, closes the
            // screen.
            finish();
        }
    }

    /** Sends what changed (nothing, to only load) and shows the talent the server keeps. */
    private void save(String description, String content) {
        ProfileUpdater.getInstance().updateTalent(description, content, new DataCallback<TalentP>() {
            @Override
            public void dataCallback(TalentP p) {
                // A null answer is treated as no network, and an answer with an error shows its
                // reason; only an answer without an error updates the views.
                if (p == null) {
                    netUnablePrompt();
                } else if (!p.isErrorNone()) {
                    showToast(p.getError_reason());
                } else {
                    descriptionText.setText(p.getDescription());
                    contentText.setText(p.getContent());
                }
            }
        });
    }
}
