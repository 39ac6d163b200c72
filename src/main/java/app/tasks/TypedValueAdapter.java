package app.tasks;

import android.content.Intent;
import android.os.ResultReceiver;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.internal.play_billing.u_2;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.BaseTransientBottomBarFields;
import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

import activityresult.ResultCallback;
import construct.InstanceFactory;
import insets.InsetsListener;
import insets.WindowInsetsInfo;
import sqlite.SqlQuery;
import sqlite.SqlStatement;

public final class TypedValueAdapter implements ResultCallback, InstanceFactory, InsetsListener, SqlQuery {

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
  public final Object create() {
    Type type = (Type) this.impl;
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
  public final WindowInsetsInfo onApplyInsets(View view, WindowInsetsInfo insets) {
    BaseTransientBottomBar baseTransientBottomBar = (BaseTransientBottomBar) this.impl;
    int systemWindowInsetBottom = insets.getSystemWindowInsetBottom();
    BaseTransientBottomBarFields.setM(baseTransientBottomBar, systemWindowInsetBottom);

    BaseTransientBottomBarFields.setN(baseTransientBottomBar, insets.getSystemWindowInsetLeft());
    BaseTransientBottomBarFields.setO(baseTransientBottomBar, insets.getSystemWindowInsetRight());
    BaseTransientBottomBarFields.f(baseTransientBottomBar);

    return insets;
  }

  @Override
  public final void onResult(Object t4) {
    ActivityResult result = (ActivityResult) t4;
    ProxyBillingActivityV2 proxyBillingActivity = (ProxyBillingActivityV2) this.impl;
    int i = result.getResultCode();
    Intent intent = result.getData();
    int i2 = u_2.b(intent, "ProxyBillingActivityV2").a;
    ResultReceiver resultReceiver = proxyBillingActivity.V;
    if (resultReceiver != null) {
      resultReceiver.send(i2, intent == null ? null : intent.getExtras());
    }
    if (i != -1 || i2 != 0) {
      u_2.e("ProxyBillingActivityV2", "Alternative billing only dialog finished with resultCode " + i + " and billing's responseCode: " + i2 + "");
    }
    proxyBillingActivity.finish();
  }

  @Override
  public final void bind(SqlStatement sqlStatement) {
  }

  @Override
  public final String getSql() {
    return (String) this.impl;
  }
}
