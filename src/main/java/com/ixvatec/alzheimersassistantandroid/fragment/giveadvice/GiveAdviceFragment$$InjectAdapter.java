/*
 * Dagger binding that builds a GiveAdviceFragment and fills its two @Inject fields, then passes it
 * to the ConnectivityAwareFragment members binding so inherited fields are injected too. The
 * linker calls attach first to resolve the three bindings; get and injectMembers dereference them
 * and may only run after that.
 */
package com.ixvatec.alzheimersassistantandroid.fragment.giveadvice;

import com.ixvatec.alzheimersassistantandroid.api.GiveAdvice;
import com.ixvatec.alzheimersassistantandroid.fragment.ConnectivityAwareFragment;
import com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding representing a fragment; this binding ensures that the dependencies of a fragment are
 * injected into any injectable superclass.
 */
public final class GiveAdviceFragment$$InjectAdapter extends Binding<GiveAdviceFragment>
    implements Provider<GiveAdviceFragment>, MembersInjector<GiveAdviceFragment> {
  /**
   * All three bindings are null until attach resolves them.
   */
  private Binding<GiveAdvice> mGiveAdvice;
  private Binding<SharedPrefsManager> mSharedPrefsManager;
  private Binding<ConnectivityAwareFragment> supertype;

  public GiveAdviceFragment$$InjectAdapter() {
    // The provide key and the members key name the same class; the false flag makes the binding
    // not a singleton, so each get builds a new fragment.
    super("com.ixvatec.alzheimersassistantandroid.fragment.giveadvice.GiveAdviceFragment", "members/com.ixvatec.alzheimersassistantandroid.fragment.giveadvice.GiveAdviceFragment", false, GiveAdviceFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mGiveAdvice = (Binding<GiveAdvice>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.api.GiveAdvice", GiveAdviceFragment.class, getClass().getClassLoader());
    mSharedPrefsManager = (Binding<SharedPrefsManager>) linker.requestBinding("com.ixvatec.alzheimersassistantandroid.sharedpreferences.SharedPrefsManager", GiveAdviceFragment.class, getClass().getClassLoader());
    // The members/ key requests the superclass's field injector, not a way to construct it; the
    // two added flags let that binding have no injectable fields of its own and mark the request
    // as library-level.
    supertype = (Binding<ConnectivityAwareFragment>) linker.requestBinding("members/com.ixvatec.alzheimersassistantandroid.fragment.ConnectivityAwareFragment", GiveAdviceFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set and none into the get set, because they are used only when
    // injecting fields, not when calling the constructor.
    injectMembersBindings.add(mGiveAdvice);
    injectMembersBindings.add(mSharedPrefsManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public GiveAdviceFragment get() {
    GiveAdviceFragment result = new GiveAdviceFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(GiveAdviceFragment object) {
    // The subclass fields are set before the superclass binding fills the inherited ones.
    object.mGiveAdvice = mGiveAdvice.get();
    object.mSharedPrefsManager = mSharedPrefsManager.get();
    supertype.injectMembers(object);
  }

}
