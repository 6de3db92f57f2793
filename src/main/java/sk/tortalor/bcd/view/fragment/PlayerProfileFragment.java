/*
 * Builds one member's profile screen from a Member and a Team passed as serialized fragment
 * arguments. It then asks two presenters to load for them, and their results arrive through the
 * View callbacks implemented here, which fill the bound views. Height and weight records are kept
 * in a field, so the height and weight switches redraw the chart from it without a new load.
 * onViewCreated must bind views, read the arguments and inject before setView and load.
 * onDestroyView destroys both presenters before it unbinds the views.
 */
package sk.tortalor.bcd.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.data.Formatter;
import sk.tortalor.bcd.domain.models.Document;
import sk.tortalor.bcd.domain.models.LongTermReject;
import sk.tortalor.bcd.domain.models.Member;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.domain.models.event.Index;
import sk.tortalor.bcd.domain.models.member.Attributes;
import sk.tortalor.bcd.domain.models.member.Stats;
import sk.tortalor.bcd.presenter.MemberCalendarPresenter;
import sk.tortalor.bcd.presenter.PlayerProfilePresenter;
import sk.tortalor.bcd.view.activity.BaseActivity;
import sk.tortalor.bcd.view.activity.PaymentsActivity;
import sk.tortalor.bcd.view.components.DateAxisFormatter;
import sk.tortalor.bcd.view.renderers.DocumentRenderer;

/**
 * One member's profile: personal data, attendance counts, documents, height and weight (the
 * latest values and their history in the chart), payment state, the current long-term reject and
 * index ratings. A team without a uuid shows the member's data across all teams.
 */
public class PlayerProfileFragment extends Fragment implements PlayerProfilePresenter.View,
        MemberCalendarPresenter.View, DocumentRenderer.Delegate {

    /**
     * Argument keys written by newInstance and read back in onViewCreated.
     */
    private static final String MEMBER = "member";
    private static final String TEAM = "team";

    @BindView(R.id.header) TextView header;
    @BindView(R.id.profilePicture) ImageView profilePicture;
    @BindView(R.id.name) TextView name;
    @BindView(R.id.birthDate) TextView birthDate;
    @BindView(R.id.phoneNumber) TextView phoneNumber;
    @BindView(R.id.address) TextView address;
    @BindView(R.id.email) TextView email;
    @BindView(R.id.trainingAttendance) TextView trainingAttendance;
    @BindView(R.id.trainingCount) TextView trainingCount;
    @BindView(R.id.trainingCountTotal) TextView trainingCountTotal;
    @BindView(R.id.matchCount) TextView matchCount;
    @BindView(R.id.matchCountTotal) TextView matchCountTotal;
    @BindView(R.id.tournamentCount) TextView tournamentCount;
    @BindView(R.id.tournamentCountTotal) TextView tournamentCountTotal;
    @BindView(R.id.documents) RecyclerView documents;
    @BindView(R.id.currentHeight) TextView currentHeight;
    @BindView(R.id.currentWeight) TextView currentWeight;
    @BindView(R.id.switchHeight) TextView switchHeight;
    @BindView(R.id.switchWeight) TextView switchWeight;
    @BindView(R.id.chart) LineChart chart;
    @BindView(R.id.payments) View payments;
    @BindView(R.id.paymentStatus) ImageView paymentStatus;
    @BindView(R.id.paymentStatusTitle) TextView paymentStatusTitle;
    @BindView(R.id.ltr) View ltr;
    @BindView(R.id.ltrFrom) TextView ltrFrom;
    @BindView(R.id.ltrTo) TextView ltrTo;
    @BindView(R.id.ltrReason) TextView ltrReason;
    @BindView(R.id.indexes_list) RecyclerView indexesList;

    /**
     * Both presenters are null until inject() runs; ltrPresenter supplies the long-term rejects.
     */
    @Inject PlayerProfilePresenter presenter;
    @Inject MemberCalendarPresenter ltrPresenter;

    private Unbinder unbinder;
    private Member member;
    private Team team;
    /**
     * Backing collection of documentsAdapter; showDocuments replaces its content and then notifies
     * the adapter.
     */
    private final ListAdapteeCollection<Document> documentList = new ListAdapteeCollection<>();
    private RVRendererAdapter<Document> documentsAdapter;
    private final IndexesAdapter indexesAdapter = new IndexesAdapter();
    /**
     * Height and weight records, sorted oldest first by showAttributes; empty until the first
     * load, so the first chart drawn is empty.
     */
    private List<Attributes> attributes = new ArrayList<>();
    /**
     * True puts height in the chart, false puts weight; the screen starts on height.
     */
    private boolean showHeight = true;

    /**
     * Member and Team go in as Serializable arguments, which the fragment keeps when it is
     * recreated, so onViewCreated can read them again.
     */
    public static PlayerProfileFragment newInstance(Member member, Team team) {
        Bundle arguments = new Bundle();
        arguments.putSerializable(MEMBER, member);
        arguments.putSerializable(TEAM, team);
        PlayerProfileFragment fragment = new PlayerProfileFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_profile, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // Read on every view creation, so a recreated view loads for the same member and team.
        member = (Member) getArguments().getSerializable(MEMBER);
        team = (Team) getArguments().getSerializable(TEAM);
        // Injection comes before setView, since both presenter fields are null until it runs.
        inject();
        presenter.setView(this);
        ltrPresenter.setView(this);

        // Each Document row is drawn by a DocumentRenderer that reports taps to documentClicked,
        // with this fragment as its delegate.
        documentsAdapter = new RVRendererAdapter<>(new RendererBuilder<>(new DocumentRenderer(this)), documentList);
        documents.setLayoutManager(new LinearLayoutManager(getContext()));
        documents.setAdapter(documentsAdapter);
        indexesList.setLayoutManager(new LinearLayoutManager(getContext()));
        indexesList.setAdapter(indexesAdapter);
        // The x values set in updateSwitches are epoch milliseconds, so the axis gets a date
        // formatter.
        chart.getXAxis().setValueFormatter(new DateAxisFormatter());
        // Hidden until showLongTermRejects finds a reject that has not ended.
        ltr.setVisibility(View.GONE);
        // Colors the switches and draws the still-empty chart.
        updateSwitches();

        presenter.load(member, team);
        ltrPresenter.load(member, team);
    }

    private void inject() {
        // The host must be a BaseActivity; any other host throws ClassCastException here.
        BaseActivity activity = (BaseActivity) getActivity();
        DaggerUserComponent.builder().activityModule(activity.getActivityModule()).applicationComponent(activity.getApplicationComponent()).build().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both presenters are destroyed before unbind() clears the view fields.
        presenter.destroy();
        ltrPresenter.destroy();
        unbinder.unbind();
    }

    @OnClick(R.id.switchHeight)
    void switchHeightClicked() {
        showHeight = true;
        updateSwitches();
    }

    @OnClick(R.id.switchWeight)
    void switchWeightClicked() {
        showHeight = false;
        updateSwitches();
    }

    @OnClick(R.id.payments)
    void paymentsClicked() {
        startActivity(PaymentsActivity.getCallingIntent(getContext(), team, false, member));
    }

    @OnClick(R.id.back)
    void backClicked() {
        getActivity().onBackPressed();
    }

    /**
     * Marks the chosen switch and draws the history of the chosen value.
     */
    private void updateSwitches() {
        switchHeight.setTextColor(ContextCompat.getColor(getContext(), showHeight ? R.color.purple : R.color.grey));
        switchWeight.setTextColor(ContextCompat.getColor(getContext(), showHeight ? R.color.grey : R.color.purple));
        List<Entry> entries = new ArrayList<>();
        for (Attributes a : attributes) {
            // x is the record's creation time in milliseconds since the epoch, and y is its height
            // or weight, as the switch says.
            entries.add(new Entry(Formatter.parseDate(a.createdAt).getTime(), showHeight ? a.height : a.weight));
        }
        // The dataset label is the unit of the series shown.
        chart.setData(new LineData(new LineDataSet(entries, showHeight ? "cm" : "kg")));
        // invalidate() makes the chart redraw with the new data.
        chart.invalidate();
    }

    /**
     * The records are kept oldest first, so the chart runs left to right and the last one gives
     * the current height and weight.
     */
    @Override
    public void showAttributes(List<Attributes> attributes) {
        // Copied so that sorting never reorders the caller's list.
        this.attributes = new ArrayList<>(attributes);
        // Ascending by createdAt, so the last element is the newest record.
        Collections.sort(this.attributes, (a1, a2) -> a1.createdAt.compareTo(a2.createdAt));
        // With no records, the current height and weight labels keep whatever they showed before.
        if (!this.attributes.isEmpty()) {
            Attributes latest = this.attributes.get(this.attributes.size() - 1);
            // %d needs integer values; a height of 172 prints "172cm".
            currentHeight.setText(String.format("%dcm", latest.height));
            currentWeight.setText(String.format("%dkg", latest.weight));
        }
        updateSwitches();
    }

    @Override
    public void showStats(Stats stats) {
        int total = stats.training.total;
        // Whole percent by integer division, rounded down: 7 of 9 trainings gives 700 / 9 = 77 and
        // the text "77 %". A total of 0 shows 0 % instead of dividing by zero.
        trainingAttendance.setText(String.format("%d %%", total == 0 ? 0 : stats.training.accepted * 100 / total));
        trainingCount.setText(String.valueOf(stats.training.accepted));
        trainingCountTotal.setText(String.valueOf(stats.training.total));
        matchCount.setText(String.valueOf(stats.match.accepted));
        matchCountTotal.setText(String.valueOf(stats.match.total));
        tournamentCount.setText(String.valueOf(stats.tournament.accepted));
        tournamentCountTotal.setText(String.valueOf(stats.tournament.total));
        // The adapter keeps this list itself, not a copy.
        indexesAdapter.setData(stats.indexes);
    }

    @Override
    public void showDocuments(List<Document> documents) {
        documentList.clear();
        documentList.addAll(documents);
        documentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showProfile(Member member) {
        // The header uses the team from the arguments, not data from the loaded member.
        header.setText(team.getName());
        name.setText(member.getName());
        birthDate.setText(Formatter.date(member.getDateOfBirth()));
        phoneNumber.setText(member.getPhone());
        address.setText(member.getAddress());
        email.setText(member.getEmail());
        // With no avatar the image view keeps its layout image; with one, the placeholder shows
        // until the url has loaded.
        if (member.getAvatar() != null) {
            Picasso.with(getContext()).load(member.getAvatar().url).placeholder(R.drawable.bcd_hrac_150_dpi).into(profilePicture);
        }
    }

    @Override
    public void paymentsLoaded(boolean paid) {
        // Green with a check when paid, red with a cross otherwise.
        paymentStatus.setBackgroundColor(ContextCompat.getColor(getContext(), paid ? R.color.green : R.color.red));
        paymentStatus.setImageResource(paid ? R.drawable.ic_check_white : R.drawable.ic_close_white);
        paymentStatusTitle.setText(paid ? "Zaplaceno" : "Nezaplaceno");
    }

    /**
     * Shows the first reject that has not ended yet; with none, the reject box stays hidden.
     */
    @Override
    public void showLongTermRejects(List<LongTermReject> rejects) {
        // Today in the same raw year-month-day form as reject.to. For fixed-width strings in that
        // form, text order equals date order, so a reject ending today still counts as current.
        String today = Formatter.rawDate(new Date());
        for (LongTermReject reject : rejects) {
            // A reject with no end date is skipped, and the first match in list order wins, not
            // the one that starts earliest.
            if (reject.to != null && reject.to.compareTo(today) >= 0) {
                ltrFrom.setText(Formatter.date(reject.from));
                ltrTo.setText(Formatter.date(reject.to));
                ltrReason.setText(reject.reason);
                ltr.setVisibility(View.VISIBLE);
                return;
            }
        }
        ltr.setVisibility(View.GONE);
    }

    /**
     * Left empty: this screen reacts neither to removed rejects nor to statuses.
     */
    @Override
    public void removed(LongTermReject reject) {}

    @Override
    public void showStatuses(Map<String, String> statuses) {}

    @Override
    public void documentClicked(Document document) {
        try {
            // Opens the document url in whatever app handles it; if no app can handle it, the
            // toast below is shown.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(document.url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "No application can handle this request. Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The loading and retry callbacks do nothing on this screen.
     */
    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void showRetry() {}

    @Override
    public void hideRetry() {}

    @Override
    public void showError(@NotNull String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @NotNull
    @Override
    public android.content.Context context() {
        return getContext();
    }

    /**
     * Index ratings of the member: name and value per row.
     */
    private class IndexesAdapter extends RecyclerView.Adapter<IndexesAdapter.Holder> {
        /**
         * Starts empty, so getItemCount is 0 before the first stats load.
         */
        private List<Index> indexes = new ArrayList<>();

        void setData(List<Index> indexes) {
            this.indexes = indexes;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_index, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Index index = indexes.get(position);
            holder.name.setText(index.name);
            // value is an int, so it is turned into text first; passing it straight to setText
            // would treat it as a string resource id.
            holder.value.setText(String.valueOf(index.value));
        }

        @Override
        public int getItemCount() {
            return indexes.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView value;

            Holder(View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.name);
                value = itemView.findViewById(R.id.value);
                // The item layout's remove and add controls are hidden, so the rows here only show
                // name and value.
                itemView.findViewById(R.id.remove).setVisibility(View.GONE);
                itemView.findViewById(R.id.add).setVisibility(View.GONE);
            }
        }
    }
}
