/*
 * Dagger module that exposes one activity to injection. It holds the BaseActivity given to its
 * constructor, offers it as the @ForActivity Context, and builds a NavigationDrawerListAdapter
 * from that Context and a list of drawer items. The module is marked incomplete, so that list may
 * be bound outside it, in the same graph. Every value comes from the activity passed in, so one
 * module instance serves exactly one activity.
 */
package com.ixvatec.alzheimersassistantandroid.dependencyinjection.modules;

import android.content.Context;

import com.ixvatec.alzheimersassistantandroid.activity.BaseActivity;
import com.ixvatec.alzheimersassistantandroid.activity.TheBookActivity;
import com.ixvatec.alzheimersassistantandroid.activity.gethelp.AskAQuestionActivity;
import com.ixvatec.alzheimersassistantandroid.activity.gethelp.FindHomeCareActivity;
import com.ixvatec.alzheimersassistantandroid.activity.gethelp.FranchiseDetailActivity;
import com.ixvatec.alzheimersassistantandroid.activity.gethelp.FranchisesActivity;
import com.ixvatec.alzheimersassistantandroid.activity.gethelp.GetHelpActivity;
import com.ixvatec.alzheimersassistantandroid.activity.gethelp.InquireServiceActivity;
import com.ixvatec.alzheimersassistantandroid.activity.giveadvice.GiveAdviceActivity;
import com.ixvatec.alzheimersassistantandroid.activity.giveadvice.GiveAdviceSuccessActivity;
import com.ixvatec.alzheimersassistantandroid.activity.more.AboutIxvaTecActivity;
import com.ixvatec.alzheimersassistantandroid.activity.more.MoreActivity;
import com.ixvatec.alzheimersassistantandroid.activity.more.SocialSitesActivity;
import com.ixvatec.alzheimersassistantandroid.activity.more.WebResourcesActivity;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipArticleDetailActivity;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipsCategoriesActivity;
import com.ixvatec.alzheimersassistantandroid.activity.tips.TipsSearchableActivity;
import com.ixvatec.alzheimersassistantandroid.adapters.NavigationDrawerListAdapter;
import com.ixvatec.alzheimersassistantandroid.dependencyinjection.annotations.ForActivity;
import com.ixvatec.alzheimersassistantandroid.fragment.NavigationDrawerFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.gethelp.AskAQuestionFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.gethelp.FindHomeCareFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.tips.CategoryTipsFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticleDetailFragment;
import com.ixvatec.alzheimersassistantandroid.fragment.tips.TipArticlesFragment;
import com.ixvatec.alzheimersassistantandroid.storage.model.NavigationDrawerItem;

import dagger.Module;
import dagger.Provides;

import java.util.List;

import javax.inject.Singleton;

/**
 * complete = false lets Dagger accept the List of NavigationDrawerItem that is not bound here, and
 * library = true keeps it from reporting providers that no injected class uses. The injects list
 * names the activities and fragments that may receive members from a graph built with this module;
 * injecting a class not listed fails at injection time.
 */
@Module(
        complete = false,
        library = true,
        injects = {TipsCategoriesActivity.class,
                AboutIxvaTecActivity.class,
                SocialSitesActivity.class,
                WebResourcesActivity.class,
                AskAQuestionFragment.class,
                FindHomeCareFragment.class,
                NavigationDrawerFragment.class,
                CategoryTipsFragment.class,
                NavigationDrawerFragment.class,
                TipArticlesFragment.class,
                TipArticleDetailActivity.class,
                TipArticlesFragment.class,
                FranchisesActivity.class,
                FranchiseDetailActivity.class,
                InquireServiceActivity.class,
                TheBookActivity.class,
                MoreActivity.class,
                GetHelpActivity.class,
                GiveAdviceActivity.class,
                GiveAdviceSuccessActivity.class,
                AskAQuestionActivity.class,
                FindHomeCareActivity.class,
                TipsSearchableActivity.class,
                TipArticleDetailFragment.class
        })
public class ActivityModule {

    // The module's only state: it is set once by the constructor and handed out as the Context.
    private final BaseActivity activity;

    public ActivityModule(BaseActivity activity) {
        this.activity = activity;
    }

    // @Singleton caches the first result in the graph, so every consumer of the @ForActivity
    // Context gets the same activity instance.
    @Provides
    @ForActivity
    @Singleton
     Context provideActivityContext() {
        return activity;
    }

    // Unscoped, so every injection point receives a new adapter, built from the singleton activity
    // Context and the list binding supplied outside this module.
    @Provides
    NavigationDrawerListAdapter provideNavigationDrawerListAdapter(@ForActivity Context context,
                                                                   List<NavigationDrawerItem> navigationDrawerItemArrayList) {
        return new NavigationDrawerListAdapter(context, navigationDrawerItemArrayList);
    }
}
