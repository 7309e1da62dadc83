/*
 * Shows a list with a single row that opens the map picker. The caller's extras are passed through
 * to it, and only a successful pick closes this screen with the map picker's result. The injected
 * fields are filled in onCreate before the view is built, and the loading and no-results views
 * stay hidden because this list never loads anything.
 */
package com.dorleno.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorleno.android.databinding.ActivityLocationPickerBinding;
import com.dorleno.android.databinding.ViewLocationPickerMapPickerBinding;
import com.dorleno.android.services.DorlenoService;
import com.dorleno.android.services.PointsOfInterestRepository;
import com.dorleno.android.services.StopsRepository;
import com.dorleno.android.utils.DaggerApplication;
import com.dorleno.common.ondemand.BundledOnDemandServiceRestriction;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Picks a place for the trip screens. Its one entry so far is "Choose on map": the map picker is
 * started with the caller's extras, and what it picks (STOP or PLACE) is handed back as is.
 */
public class LocationPickerActivity extends AppCompatActivity {
  /**
   * Request code that onActivityResult checks to know the result came from the map picker.
   */
  private static final int REQUEST_MAP_LOCATION = 1;

  @Inject DorlenoService dorlenoService;
  @Inject StopsRepository stopsRepository;
  @Inject PointsOfInterestRepository pointsOfInterestRepository;
  @Inject @Named("locationPickerOnDemandServiceRestrictionsIntentExtraHolder")
  IntentExtraHolder<List<BundledOnDemandServiceRestriction>> onDemandServiceRestrictionsIntentExtraHolder;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // After the framework setup, the application's common component fills the @Inject fields. The
    // cast throws ClassCastException if the application is not a DaggerApplication.
    super.onCreate(savedInstanceState);
    ((DaggerApplication) getApplication()).getCommonComponent().inject(this);
    ActivityLocationPickerBinding viewBinding = ActivityLocationPickerBinding.inflate(getLayoutInflater());
    setContentView(viewBinding.getRoot());
    // The list has one fixed row, so the loading and no-results states never apply.
    viewBinding.loading.setVisibility(View.GONE);
    viewBinding.noResults.setVisibility(View.GONE);
    viewBinding.list.setLayoutManager(new LinearLayoutManager(this));
    viewBinding.list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @NonNull
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each row is a full-width FrameLayout holding the map-picker row views. Its text and
        // click listener are set once here.
        FrameLayout row = new FrameLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewLocationPickerMapPickerBinding.inflate(getLayoutInflater(), row).name.setText(R.string.choose_on_map);
        row.setOnClickListener(v -> chooseOnMap());
        // ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(row) { };
      }

      // Nothing to bind, since the row's text and click are set when it is created.
      @Override
      public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
      }

      @Override
      public int getItemCount() {
        return 1;
      }
    });
  }

  private void chooseOnMap() {
    Intent intent = new Intent(this, MapLocationPickerActivity.class);
    // Copies every extra of the intent that started this screen, so the map picker receives the
    // same inputs this picker did.
    intent.putExtras(getIntent());
    startActivityForResult(intent, REQUEST_MAP_LOCATION);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled map pick, or any other request code, leaves this picker open so another choice
    // can be made. On success the map picker's data intent is returned unchanged.
    if (requestCode == REQUEST_MAP_LOCATION && resultCode == Activity.RESULT_OK) {
      setResult(Activity.RESULT_OK, data);
      finish();
    }
  }
}
