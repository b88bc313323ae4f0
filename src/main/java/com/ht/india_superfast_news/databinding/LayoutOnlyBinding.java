/*
 * Base of bindings that only hold views. Every binding hook does nothing, and the 0 passed up
 * means there are no observable fields.
 */
package com.ht.india_superfast_news.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts declare no variables: they only hold their views, so there
 * is nothing to bind.
 */
public abstract class LayoutOnlyBinding extends ViewDataBinding {
  protected LayoutOnlyBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, so nothing is ever waiting to be bound.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Rejects every variable id. A subclass that has a variable overrides this.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
