/*
 * Shows one Member as a row with an avatar, a name and accept/reject buttons, and reports taps to
 * a Delegate. inflate binds the views. render loads the avatar, sets the name and calls
 * redrawButtons, which highlights a button based on the member's status string. A tap first
 * notifies the delegate, then writes the new status into the same Member object and redraws, so
 * the row shows the choice without a full render.
 */
package sk.tortalor.bcd.view.renderers;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.Renderer;
import com.squareup.picasso.Picasso;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.models.Member;

public class AttendanceRenderer extends Renderer<Member> {
    private final Delegate delegate;
    @BindView(R.id.avatar) ImageView avatar;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.accept) ImageView accept;
    @BindView(R.id.reject) ImageView reject;

    public AttendanceRenderer(Delegate delegate) {
        this.delegate = delegate;
    }

    @Override protected void setUpView(View view) {

    }

    @Override protected void hookListeners(View view) {
    }

    @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_check_attendance_member, parent, false);
        // Binding before the view is returned fills the @BindView fields that render and the click
        // handlers rely on.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.accept)
    void acceptClicked() {
        // The delegate is called before setStatus, so during the callback the Member still carries
        // its previous status.
        delegate.acceptClicked(getContent());
        getContent().setStatus("accepted");
        redrawButtons();
    }

    @OnClick(R.id.reject)
    void rejectClicked() {
        delegate.rejectClicked(getContent());
        getContent().setStatus("rejected");
        redrawButtons();
    }

    @Override public void render() {
        Member content = getContent();

        // Loading needs both the avatar and its url to be non-null. Otherwise any pending load
        // into this view is cancelled, so a load started for an earlier item cannot finish into
        // it, and the default picture is shown.
        if (content.getAvatar() != null && content.getAvatar().url != null) {
            Picasso.with(getContext())
                    .load(content.getAvatar().url)
                    .placeholder(R.drawable.bcd_hrac_150_dpi)
                    .into(avatar);
        } else {
            Picasso.with(getContext()).cancelRequest(avatar);
            avatar.setImageResource(R.drawable.bcd_hrac_150_dpi);
        }

        name.setText(content.getName());
        redrawButtons();
    }

    /**
     * Resets both buttons to gray on a transparent background, then highlights at most one. Accept
     * turns green for "accepted", and reject turns red for "rejected" or "longTermReject". Any
     * other status, including null, leaves both gray because equals is called on the literal.
     */
    private void redrawButtons() {
        accept.setBackgroundColor(Color.TRANSPARENT);
        accept.setImageResource(R.drawable.ic_check_gray);
        reject.setBackgroundColor(Color.TRANSPARENT);
        reject.setImageResource(R.drawable.ic_close_gray);
        if ("accepted".equals(getContent().getStatus())) {
            accept.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.green));
            accept.setImageResource(R.drawable.ic_check_white);
        } else if ("rejected".equals(getContent().getStatus()) || "longTermReject".equals(getContent().getStatus())) {
            reject.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.red));
            reject.setImageResource(R.drawable.ic_close_white);
        }
    }

    /**
     * Tap callbacks; each receives the Member shown in the row at the moment of the tap.
     */
    public interface Delegate {
        void acceptClicked(Member member);

        void rejectClicked(Member member);
    }
}
