/*
 * Connects a SimulationOneAdapter.SimulationHolder to the views of one inflated simulation row,
 * and later undoes that link. The constructor looks up each required view under the source view
 * and stores it in the matching holder field. unbind releases all seven fields and can run only
 * once per binding.
 */
package com.dravadex.yunduoketang.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravadex.yunduoketang.R;

public class SimulationOneAdapter$SimulationHolder_ViewBinding implements Unbinder {
  private SimulationOneAdapter.SimulationHolder target;

  @UiThread
  public SimulationOneAdapter$SimulationHolder_ViewBinding(
      SimulationOneAdapter.SimulationHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent under source
    // or the view has a different type, so the row layout must contain all seven ids.
    target.title = Utils.findRequiredViewAsType(source, R.id.simulation_item_name, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.simulation_item_time, "field 'time'", TextView.class);
    target.cost = Utils.findRequiredViewAsType(source, R.id.simulation_item_cost, "field 'cost'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.simulation_item_total, "field 'total'", TextView.class);
    target.result = Utils.findRequiredViewAsType(source, R.id.simulation_item_result, "field 'result'", TextView.class);
    target.continueButon = Utils.findRequiredViewAsType(source, R.id.simulation_item_continue, "field 'continueButon'", Button.class);
    target.simulation_item_root = Utils.findRequiredView(source, R.id.simulation_item_root, "field 'simulation_item_root'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulationOneAdapter.SimulationHolder target = this.target;
    // A second unbind call fails here, because the target reference was already dropped by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.cost = null;
    target.total = null;
    target.result = null;
    target.continueButon = null;
    target.simulation_item_root = null;
  }
}
