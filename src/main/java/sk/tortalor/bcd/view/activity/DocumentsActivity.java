/*
 * Shows a list of documents for an id passed in the starting intent. onCreate binds the views,
 * injects the presenter, registers itself as the presenter's view and asks it to load documents
 * for that id. The presenter answers through onDataLoaded, showLoading, hideLoading and showError.
 * Loaded documents go into the shared data list, which the anonymous RecyclerView adapter reads
 * for its count and its rows. Tapping a row opens the document's path with an ACTION_VIEW intent,
 * and onDestroy calls the presenter's destroy.
 */
package sk.tortalor.bcd.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.models.DocumentSp;
import sk.tortalor.bcd.presenter.DocumentsPresenter;

public class DocumentsActivity extends BaseActivity implements DocumentsPresenter.View {
    @BindView(R.id.list) RecyclerView list;
    @BindView(R.id.loading) View loading;

    @NotNull public Context context(){
        return getApplicationContext();
    }
    @Inject DocumentsPresenter presenter;
    /**
     * Owned by the activity and read by the adapter; onDataLoaded replaces its contents in place,
     * so the adapter keeps the same list reference.
     */
    List<DocumentSp> data = new ArrayList<>();
    private static final String ID = "id";

    private String id;

    /**
     * Builds the intent that starts this screen; the id goes under the ID extra and is read back
     * in onCreate, where it is null if the caller left it out.
     */
    public static Intent getCallingIntent(Context ctx, String id){
        Intent it = new Intent(ctx, DocumentsActivity.class);
        it.putExtra(ID, id);
        return it;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_documents);
        ButterKnife.bind(this);

        this.id = getIntent().getStringExtra(ID);

        // The presenter field is filled only by inject, so setView and load must come after this
        // call.
        inject();
        presenter.setView(this);

        // Starts loading documents for the intent's id; the results arrive later through
        // onDataLoaded.
        presenter.load(id);


        list.setLayoutManager(new LinearLayoutManager(this));

        list.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are inflated from item_document_alt; the parent supplies layout params, but
                // the row is not attached to it.
                return new ViewHoler(getApplication(), R.layout.item_document_alt, parent);
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ViewHoler h = (ViewHoler) holder;
                DocumentSp d = data.get(position);

                // The expired style applies only when the document is flagged expired and also has
                // an expiry date; it adds a suffix to the name and colours it red, and every other
                // row gets the plain name in purple.
                if (d.isExpired() && d.getDateExpire() != null) {
                    h.name.setText(MessageFormat.format("{0} (Expirováno)", d.getName()));
                    h.name.setTextColor(getResources().getColor(R.color.red));
                }else{
                    h.name.setText(d.getName());
                    h.name.setTextColor(getResources().getColor(R.color.purple));
                }

                // {0} takes the member's name and {1} the team's, so member X and team Y give "X/
                // Y".
                h.memberAndTeam.setText(MessageFormat.format("{0}/ {1}",d.getMember().getName(), d.getTeam().getName()));

                // Maps the type codes health, register and other to their display labels.
                switch (d.getType()){
                    case ("health"): h.type.setText("Zdravotní prohlídka"); break;
                    case ("register"): h.type.setText("Registrace"); break;
                    case ("other"): h.type.setText("Ostatní"); break;
                }

                h.create.setText(MessageFormat.format("Vytvořeno {0}", d.getDateCreate()));
                h.expire.setText(MessageFormat.format("Platnost do {0}", d.getDateExpire()));

                // Both date labels are always given text first, and each is then hidden when its
                // date is null.
                h.create.setVisibility(d.getDateCreate() == null ? View.GONE : View.VISIBLE);
                h.expire.setVisibility(d.getDateExpire() == null ? View.GONE : View.VISIBLE);

                // The listener captures this row's document d. A tap parses d's path into a Uri
                // and starts ACTION_VIEW; if no app can handle it, a long toast is shown instead.
                h.item.setOnClickListener(view -> {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(d.getPath())));
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context(), "No application can handle this request. Please install a web browser or check your URL.", Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });


    }

    private void inject() {
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build()
                .inject(this);
    }

    /**
     * Copies the presenter's list into data and redraws every row.
     */
    @Override
    public void onDataLoaded(List<DocumentSp> data) {
        this.data.clear();
        this.data.addAll(data);
        list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        AnimationHelper.fadeIn(loading);
    }

    @Override
    public void hideLoading() {
        AnimationHelper.fadeOut(loading);
    }

    /**
     * Shows a fixed short toast; the message s is not displayed.
     */
    @Override
    public void showError(@NotNull String s) {
        Toast.makeText(context(), "Chyba", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's destroy runs after the activity's own teardown.
        presenter.destroy();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to the activity.
     */
    public class ViewHoler extends RecyclerView.ViewHolder{

        @BindView(R.id.member_team) TextView memberAndTeam;
        @BindView(R.id.name) TextView name;
        @BindView(R.id.date_expire) TextView expire;
        @BindView(R.id.date_create) TextView create;
        @BindView(R.id.type) TextView type;
        @BindView(R.id.item) View item;

        ViewHoler(Context ctx, @LayoutRes int layoutId, @NonNull ViewGroup parent){
            super(LayoutInflater.from(ctx).inflate(layoutId, parent, false));
            // Fills the @BindView fields from the inflated row so onBindViewHolder can use them.
            ButterKnife.bind(this, itemView);
        }
    }
}
