package com.dorleno.android.rider;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dorleno.android.rider.databinding.ActivityTokenTransitTermsBinding;
import com.google.common.base.Optional;

import java.util.Date;

import javax.inject.Inject;

/**
 * Token Transit's terms, started for a result by TokenTransitPassesActivity. It answers RESULT_OK
 * with "ACCEPTED": "Provide access" (once the box is checked) stores the acceptance time, which
 * the passes screen reads on resume, and asks the next Token Transit login to send acceptTOS;
 * "Maybe later" declines, which closes the passes screen.
 */
public class TokenTransitTermsActivity extends AppCompatActivity {
  @Inject PreferencesStore prefsStore;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((RiderApplication) getApplication()).getRiderComponent().inject(this);

    ActivityTokenTransitTermsBinding viewBinding =
        ActivityTokenTransitTermsBinding.inflate(getLayoutInflater());
    setContentView(viewBinding.getRoot());

    viewBinding.provideAccess.setEnabled(false);
    viewBinding.termsBox.setOnCheckedChangeListener(
        (button, checked) -> viewBinding.provideAccess.setEnabled(checked));
    viewBinding.provideAccess.setOnClickListener(v -> {
      prefsStore.setTokenTransitTermsAccepted(Optional.of(new Date()));
      prefsStore.setSendAcceptedLatestTokenTransitTerms(true);
      finishWithResult(true);
    });
    viewBinding.maybeLater.setOnClickListener(v -> finishWithResult(false));
  }

  private void finishWithResult(boolean accepted) {
    setResult(RESULT_OK, new Intent().putExtra("ACCEPTED", accepted));
    finish();
  }
}
