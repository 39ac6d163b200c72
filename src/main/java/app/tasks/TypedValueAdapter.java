/*
 * Implements four unrelated callback interfaces over one untyped field, impl, and each method
 * casts impl to the kind it needs. construct expects a Gson Type, the inset handler a snackbar
 * bar, the activity-result handler a billing proxy activity, and the query methods a SQL string.
 * Using an instance built for one role in another throws ClassCastException, and the no-argument
 * constructor leaves impl null.
 */
package app.tasks;

import android.content.Intent;
import android.os.ResultReceiver;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBarFields;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class TypedValueAdapter implements ActivityResultCallback<Object>, ObjectConstructor<Object>, OnApplyWindowInsetsListener, SupportSQLiteQuery {

  public Object impl;

  public TypedValueAdapter(Object obj) {
    this.impl = obj;
  }

  public TypedValueAdapter(String query) {
    this.impl = query;
  }

  public TypedValueAdapter() {
  }

  @Override
  public final Object construct() {
    Type type = (Type) this.impl;
    // For EnumSet<Color>, the first actual type argument Color is a Class, so an empty EnumSet of
    // Color is returned. A raw EnumSet, or an argument that is a wildcard or type variable, throws
    // JsonIOException instead.
    if (type instanceof ParameterizedType) {
      Type[] types = ((ParameterizedType) type).getActualTypeArguments();
      if (types[0] instanceof Class) {
        return EnumSet.noneOf((Class) types[0]);
      } else {
        throw new JsonIOException("Invalid EnumSet type: ".concat(type.toString()));
      }
    } else {
      throw new JsonIOException("Invalid EnumSet type: ".concat(type.toString()));
    }
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    BaseTransientBottomBar baseTransientBottomBar = (BaseTransientBottomBar) this.impl;
    // Copies the bottom, left and right system-window insets onto the bar, then calls f on it. The
    // insets are returned unconsumed.
    int systemWindowInsetBottom = insets.getSystemWindowInsetBottom();
    BaseTransientBottomBarFields.setM(baseTransientBottomBar, systemWindowInsetBottom);

    BaseTransientBottomBarFields.setN(baseTransientBottomBar, insets.getSystemWindowInsetLeft());
    BaseTransientBottomBarFields.setO(baseTransientBottomBar, insets.getSystemWindowInsetRight());
    BaseTransientBottomBarFields.f(baseTransientBottomBar);

    return insets;
  }

  @Override
  public final void onActivityResult(Object output) {
    ActivityResult result = (ActivityResult) output;
    ProxyBillingActivityV2 proxyBillingActivity = (ProxyBillingActivityV2) this.impl;
    int resultCode = result.getResultCode();
    Intent intent = result.getData();
    // The billing response code is read from the result intent, not from resultCode, and the
    // receiver gets it before the activity finishes.
    int responseCode = u_2.b(intent, "ProxyBillingActivityV2").a;
    ResultReceiver resultReceiver = proxyBillingActivity.V;
    if (resultReceiver != null) {
      resultReceiver.send(responseCode, intent == null ? null : intent.getExtras());
    }
    // Logs only when the activity did not return RESULT_OK (-1) or billing reported a nonzero
    // code. finish still runs in every case.
    if (resultCode != -1 || responseCode != 0) {
      u_2.e("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode + "");
    }
    proxyBillingActivity.finish();
  }

  @Override
  public final void bindTo(SupportSQLiteProgram statement) {
  }

  // The kept query binds no arguments.
  @Override
  public final int getArgCount() {
    return 0;
  }

  @Override
  public final String getSql() {
    // Holds only when built with the String constructor; with no argument this returns null.
    return (String) this.impl;
  }
}
