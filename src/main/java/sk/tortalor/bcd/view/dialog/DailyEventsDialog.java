/*
 * Dialog listing the events of one day and, for trainers only, offering a button to create a new
 * event on that day. The constructor parses the date string and wraps the event list. onCreate
 * binds the views, shows the formatted date and feeds the events to a renderer adapter. Row clicks
 * and the create button are passed on to the listener, and the dialog dismisses itself before
 * asking for a new event.
 */
package sk.tortalor.bcd.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.AdapteeCollection;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.Event;
import sk.tortalor.bcd.view.renderers.PlaygroundEventRenderer;

public class DailyEventsDialog extends Dialog implements PlaygroundEventRenderer.Delegate {
    /**
     * Parsed once in the constructor; used for the heading, the create request and dateOfPrevious.
     */
    private Date date;
    private boolean isTrainer;
    private AdapteeCollection<Event> events;

    @BindView(R.id.day) TextView day;
    @BindView(R.id.rv) RecyclerView rv;
    @BindView(R.id.createEvent) Button createEvent;

    private RVRendererAdapter<Event> adapter;
    private final Listener listener;

    public interface Listener {
        void eventClicked(Event event);
        /**
         * The empty default lets listeners that never create events skip implementing this.
         */
        default void createEvent(Date playgroundDate) {};
    }

    public DailyEventsDialog(@NonNull Context context, Listener listener, List<Event> events, String date, boolean isTrainer) {
        super(context, R.style.Dialog);
        this.listener = listener;
        // The event list is fixed at construction; nothing in this dialog adds to it or refreshes
        // it later.
        this.events = new ListAdapteeCollection<>(events);
        // The string must be in a form Formatter.parseDate accepts.
        this.date = Formatter.parseDate(date);
        this.isTrainer = isTrainer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.daily_events_dialog);
        ButterKnife.bind(this);
        day.setText(Formatter.date(date));

        PlaygroundEventRenderer renderer = new PlaygroundEventRenderer(this);
        RendererBuilder<Event> rendererBuilder = new RendererBuilder<>(renderer);

        adapter = new RVRendererAdapter<>(rendererBuilder, events);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        // The create button is removed for non-trainers, so only trainers can reach createEvent
        // through the UI.
        if (!isTrainer) {
            createEvent.setVisibility(View.GONE);
        }
    }

    @Override
    public void eventClicked(@NotNull Event event) {
        listener.eventClicked(event);
    }

    @Override
    public @Nullable String dateOfPrevious(@NotNull Event playgroundEvent) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DATE, 1);
        return Formatter.rawDate(calendar.getTime());
    }

    @OnClick(R.id.createEvent)
    public void createEvent() {
        // Dismisses before notifying, so the listener acts after this dialog is gone.
        this.dismiss();
        listener.createEvent(date);
    }

    @OnClick(R.id.close)
    void closeClicked() {this.dismiss();}

}
