/*
 * Shows the consent notice as an AlertDialog built in onCreateDialog. Its message is a TextView
 * holding two ClickableSpans, made tappable by LinkMovementMethod. Each span calls openDocument,
 * which opens the document's address from the app's links data in WebActivity. When no links are
 * loaded yet, it instead records the tapped document in pending, subscribes linksObserver and
 * starts a fetch, so the page opens when the data arrives. onDestroy removes the observer, and
 * both buttons dismiss the fragment before running their listener.
 */
package com.bravilin.widgets.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bravilin.App;
import com.bravilin.WebActivity;
import com.bravilin.entries.Links;
import com.bravilin.module.login.LoginManager;
import com.priveno.library.observable.DataObserver;

/**
 * First-start notice of the user agreement and the privacy policy. Both documents open from links
 * in the text. 同意并继续 calls the agree listener, 不同意 the refuse listener; the dialog cannot be
 * cancelled any other way.
 */
public class LicenseTipDialog extends DialogFragment {
    /**
     * Runnables set by the caller and run after the dialog is dismissed; either may be null.
     */
    private Runnable onAgreeListener;
    private Runnable onRefuseListener;
    /** The document tapped before the links were known: 1 the agreement, 2 the privacy policy, 0 none. */
    private int pending;
    /**
     * Runs on every links update while registered, but acts only when a non-null value arrives
     * with a document pending. Clearing pending before opening keeps later updates from opening
     * the page again.
     */
    private final DataObserver<Links> linksObserver = links -> {
        if (links != null && pending != 0) {
            boolean agreement = pending == 1;
            pending = 0;
            openDocument(agreement);
        }
    };

    public static LicenseTipDialog newInstance() {
        return new LicenseTipDialog();
    }

    public void setOnAgreeListener(Runnable onAgreeListener) {
        this.onAgreeListener = onAgreeListener;
    }

    public void setOnRefuseListener(Runnable onRefuseListener) {
        this.onRefuseListener = onRefuseListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Set on the fragment, so back presses and outside taps do nothing and only the two
        // buttons close the dialog.
        setCancelable(false);
        TextView message = new TextView(requireContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        message.setPadding(padding, padding / 2, padding, 0);
        message.setText(buildMessage());
        // Without a movement method the spans would be styled but would not react to taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        return new AlertDialog.Builder(requireContext())
                .setTitle("用户协议与隐私政策")
                .setView(message)
                .setPositiveButton("同意并继续", (dialog, which) -> {
                    dismiss();
                    if (onAgreeListener != null) {
                        onAgreeListener.run();
                    }
                })
                .setNegativeButton("不同意", (dialog, which) -> {
                    dismiss();
                    if (onRefuseListener != null) {
                        onRefuseListener.run();
                    }
                })
                .create();
    }

    /**
     * The notice text with 《用户协议》 and 《隐私政策》 as links.
     */
    private CharSequence buildMessage() {
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用！请您仔细阅读");
        appendLink(text, "《用户协议》", true);
        text.append("与");
        appendLink(text, "《隐私政策》", false);
        text.append("，您需要同意用户协议与隐私政策之后才能使用我们的APP。");
        return text;
    }

    private void appendLink(SpannableStringBuilder text, String label, boolean agreement) {
        // The span covers exactly the label just appended; the exclusive flags keep text added
        // after it, such as 与, out of the link.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openDocument(agreement);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onDestroy() {
        // Unsubscribes linksObserver, so a links update arriving after the fragment is gone no
        // longer reaches openDocument.
        App.getInstance().getLinksComponent().getData().removeObserver(linksObserver);
        super.onDestroy();
    }

    /**
     * Opens the agreement or the privacy policy page. The links are fetched after the consent, so one
     * tapped before is fetched then and opens once it is known.
     */
    private void openDocument(boolean agreement) {
        // Without an attached activity there is nothing to start the page from, so the tap, or the
        // pending document already cleared by the observer, is dropped.
        if (getActivity() == null) {
            return;
        }
        Links links = App.getInstance().getLinksComponent().getData().getValue();
        if (links == null) {
            // Only the latest tap is remembered: tapping both links before the data arrives opens
            // only the second one.
            pending = agreement ? 1 : 2;
            App.getInstance().getLinksComponent().getData().addObserver(linksObserver);
            LoginManager.fetchLinks();
            return;
        }
        String url = links == null ? null : (agreement ? links.getAgreement() : links.getPrivacy());
        // An empty or missing address for the chosen document opens nothing.
        if (!TextUtils.isEmpty(url)) {
            WebActivity.openWebUrl(getActivity(), url);
        }
    }
}
