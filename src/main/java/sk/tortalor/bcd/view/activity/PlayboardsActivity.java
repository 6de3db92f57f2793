/*
 * Shows a team's playboards in a list and hands the uuid of the tapped playboard back to the
 * launching activity as its result. onCreate binds the views, injects the presenter and reads the
 * team from the launching intent. It then wraps a shared collection in a renderer-backed adapter
 * and asks the presenter to load that team. The presenter answers through the view callbacks,
 * chiefly setPlayboards, which refills the collection. Tapping a row sets RESULT_OK with
 * EXTRA_UUID and finishes, while the close button goes through onBackPressed without setting a
 * result here.
 */
package sk.tortalor.bcd.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import sk.tortalor.bcd.R;
import sk.tortalor.bcd.components.AnimationHelper;
import sk.tortalor.bcd.di.components.DaggerUserComponent;
import sk.tortalor.bcd.domain.models.Playboard;
import sk.tortalor.bcd.domain.models.Team;
import sk.tortalor.bcd.presenter.PlayboardsPresenter;
import sk.tortalor.bcd.view.renderers.PlayboardsRenderer;

public class PlayboardsActivity extends BaseActivity implements PlayboardsPresenter.View, PlayboardsRenderer.Listener {

    /**
     * Kept private so callers build the intent through getCallingIntent rather than writing the
     * key themselves.
     */
    private static final String EXTRA_TEAM = "team";
    /**
     * Public because the activity that started this one reads the chosen playboard's uuid from the
     * result intent under this key.
     */
    public static final String EXTRA_UUID = "uuid";

    @Inject
    PlayboardsPresenter presenter;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.loading)
    View loading;

    private Team team;
    private RVRendererAdapter<Playboard> adapter;
    /**
     * The adapter is built over this one instance, so later updates must change its contents in
     * place rather than replace the field.
     */
    private ListAdapteeCollection<Playboard> playboards = new ListAdapteeCollection<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playboards);
        // Views must be bound before rv is configured below, and injection must finish before the
        // presenter is used.
        ButterKnife.bind(this);
        DaggerUserComponent.builder()
                .activityModule(getActivityModule())
                .applicationComponent(getApplicationComponent())
                .build().inject(this);
        // Comes back null if the activity was started without getCallingIntent, and that null is
        // passed straight to presenter.load.
        this.team = (Team) getIntent().getSerializableExtra(EXTRA_TEAM);

        final PlayboardsRenderer renderer = new PlayboardsRenderer(this);
        final RendererBuilder builder = new RendererBuilder(renderer);

        this.adapter = new RVRendererAdapter(builder, this.playboards);

        this.rv.setLayoutManager(new LinearLayoutManager(this));
        this.rv.setAdapter(this.adapter);
        // The view is attached before load so that the presenter's callbacks, such as
        // setPlayboards or showLoading, have a target.
        this.presenter.setView(this);
        this.presenter.load(this.team);
    }

    public static Intent getCallingIntent(Context context, Team team) {
        Intent intent = new Intent(context, PlayboardsActivity.class);
        intent.putExtra(EXTRA_TEAM, team);
        return intent;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.presenter.destroy();
    }

    @Override
    public void setPlayboards(List<Playboard> playboards) {
        // Clearing before addAll makes each call a full replacement, so repeated loads never
        // duplicate rows. notifyDataSetChanged then redraws every row rather than animating single
        // changes.
        this.playboards.clear();
        this.playboards.addAll(playboards);

        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        AnimationHelper.fadeIn(this.loading);
    }

    @Override
    public void hideLoading() {
        AnimationHelper.fadeOut(this.loading);
    }

    @Override
    public void showRetry() {

    }

    @Override
    public void hideRetry() {

    }

    @Override
    public void showError(@NotNull String message) {
        showToastMessage(message);
    }

    @NotNull
    @Override
    public Context context() {
        return this;
    }

    @Override
    public void playboardClicked(Playboard playboard) {
        // A fresh intent carries only the uuid back to the caller. finish() right after setResult
        // closes the list so the caller receives RESULT_OK at once.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_UUID, playboard.uuid);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.close)
    void closeClicked() {
        onBackPressed();
    }
}
