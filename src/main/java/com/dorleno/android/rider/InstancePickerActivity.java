/*
 * Lists the public services for the rider app and saves the one that is tapped. onCreate builds
 * the list, wires the tap handler and starts a single fetch whose results fill the adapter on the
 * main thread; the fetch's Disposable is held until onDestroy.
 */
package com.dorleno.android.rider;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorleno.android.rider.adapters.InstanceAdapter;
import com.dorleno.android.rider.databinding.ActivityInstancePickerBinding;
import com.dorleno.android.utils.Utils;
import com.dorleno.android.views.ViewExtKt;
import com.dorleno.common.models.AppType;
import com.dorleno.common.models.Instance;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * The public instances. Its RiderComponent inject method sets nothing, so it uses the
 * application's service and store; a choice is stored and LoginActivity opens.
 */
public class InstancePickerActivity extends AppCompatActivity {

  /**
   * Starts disposed so onDestroy never meets a null reference.
   */
  private Disposable subscription = Disposable.disposed();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final RiderApplication app = (RiderApplication) getApplication();
    AppCompatActivityExtKt.enableEdgeToEdgeRider(this, StatusBarMode.USE_THEME_ATTRIBUTE);
    setTitle("Public Services");
    ActivityInstancePickerBinding viewBinding = ActivityInstancePickerBinding.inflate(getLayoutInflater());
    setContentView(viewBinding.getRoot());

    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // getSupportActionBar is non-null here because the toolbar was just set as the action bar; the
    // up arrow is handled in onOptionsItemSelected.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    toolbar.setNavigationContentDescription("Back");
    ViewExtKt.applyAppBarInsets(findViewById(R.id.app_bar_layout));

    final InstanceAdapter adapter = new InstanceAdapter(viewBinding.list);
    adapter.setPresenter(item -> {
      try {
        // A tap stores the instance, opens LoginActivity naming InstanceActivity rather than this
        // screen as its parent, and finishes this screen so Back does not return to the list. If
        // storing throws, the screen stays and shows the error.
        app.userStore.setInstance(item.getInstance());
        startActivity(new Intent(this, LoginActivity.class)
            .putExtra(LoginActivity.EXTRA_PARENT_CLASS_NAME, InstanceActivity.class.getName()));
        finish();
      } catch (IOException e) {
        Timber.d(e, "error recording instance");
        AppCompatActivityExtKt.showError(this, "Error Setting Up Service", e.getLocalizedMessage());
      }
    });
    viewBinding.list.setAdapter(adapter);

    // Asks for the public instances of the rider app type; each result becomes one list item
    // labelled with its display name, and submitList replaces whatever the adapter held, so an
    // empty result leaves an empty list.
    subscription = app.dorlenoService.getPublicInstances(AppType.RIDER.getRawValue())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(instances -> {
          List<InstanceAdapter.InstanceListItem> items = new ArrayList<>();
          for (Instance instance : instances) {
            items.add(new InstanceAdapter.InstanceListItem(instance, instance.getDisplayName()));
          }
          adapter.submitList(items);
        }, e -> {
          Timber.d(e, "error retrieving public instances");
          AppCompatActivityExtKt.showError(this, "Error Retrieving Services", Utils.cleanErrorMessage(e));
        });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The fetch is cancelled only here, not on pause, so results can still arrive while the screen
    // is in the background.
    subscription.dispose();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's up arrow just finishes, returning to whichever screen opened this one.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
