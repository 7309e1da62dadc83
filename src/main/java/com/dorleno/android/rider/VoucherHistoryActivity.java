package com.dorleno.android.rider;

/** Started by the voucher screens; not an inject target, so it has only BaseActivity's fields. */
public class VoucherHistoryActivity extends BaseActivity {
}
