/*
 * Runs the phone home screen: a side drawer whose menu rows switch the page shown in the central
 * container. At start it picks the channel named by the launching intent, publishes the drawer
 * through the companion object, highlights the Home row and loads HomeFragment. Clicks from the
 * bound layout all arrive in onItemClickListener. It compares the tapped row's key with
 * selectedMenu, and only a new choice moves the highlight, closes the drawer, sets the title and
 * replaces the fragment.
 */
package com.ht.india_superfast_news.feature.mobile

import android.view.View

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.ht.india_superfast_news.R
import com.ht.india_superfast_news.base.BaseActivity
import com.ht.india_superfast_news.base.ItemClickListener
import com.ht.india_superfast_news.databinding.ActivityHomeMobileBinding
import com.ht.india_superfast_news.feature.HomeViewModel
import com.ht.india_superfast_news.feature.side_menu.AboutUsFragment
import com.ht.india_superfast_news.feature.side_menu.HomeFragment
import com.ht.india_superfast_news.feature.side_menu.videos.VideosFragment
import com.ht.india_superfast_news.uils.Constant

class HomeMobileActivity : BaseActivity<ActivityHomeMobileBinding, HomeViewModel>(
    HomeViewModel::class.java,
    true
), ItemClickListener {

    companion object {
        /**
         * Static handle to this screen's drawer, assigned in initializeComponents; reading it
         * before then throws UninitializedPropertyAccessException.
         */
        lateinit var drawerView: DrawerLayout
    }

    /**
     * Row currently shown as activated; set at start so selectMenuView always has a row to clear.
     */
    private lateinit var lastSelectedMenu: View
    /**
     * Key of the page on screen; starts as "Home" to match the row and fragment set up at start.
     */
    private var selectedMenu = "Home"

    override fun getLayoutRes() = R.layout.activity_home_mobile

    override fun initializeComponents() {
        // Pick the channel whose id was passed in the "channel" extra (defaults to 1)
        Constant.CHANNEL =
            Constant.channelList.find { it.id == intent.extras!!.getInt("channel", 1) }!!
        drawerView = getBinding().drawerLayout
        getBinding().txtVersion.setText("Version 1.0")
        getBinding().setItemClickListener(this)

        lastSelectedMenu = getBinding().layoutHome.apply { isActivated = true }

        changeFragment(HomeFragment())
    }

    override fun onItemClickListener(view: View) {
        when (view.id) {
            R.id.imageMenu -> {
                if (!getBinding().drawerLayout.isDrawerOpen(GravityCompat.START))
                    getBinding().drawerLayout.openDrawer(GravityCompat.START)
            }

            R.id.layoutHome -> {
                // Tapping the row already shown does nothing, so the fragment is not rebuilt and
                // the drawer stays open.
                if (selectedMenu != "Home") {
                    selectedMenu = "Home"

                    selectMenuView(view)
                    getBinding().textTitle.setText("Home")
                    changeFragment(HomeFragment())
                }
            }

            R.id.layoutVideos -> {
                if (selectedMenu != "Videos") {
                    selectedMenu = "Videos"

                    selectMenuView(view)
                    getBinding().textTitle.setText("Videos")
                    changeFragment(VideosFragment())
                }
            }

            R.id.layoutChannelList -> {
                finish()
            }

            R.id.layoutAboutUs -> {
                if (selectedMenu != "About Us") {
                    selectedMenu = "About Us"

                    selectMenuView(view)
                    getBinding().textTitle.setText("About Us")
                    // About Us and Contact Us share one fragment class: 0 selects About Us, and 1
                    // selects Contact Us.
                    changeFragment(AboutUsFragment(0))
                }
            }

            R.id.layoutContactUs -> {
                if (selectedMenu != "Contact Us") {
                    selectedMenu = "Contact Us"

                    selectMenuView(view)
                    getBinding().textTitle.setText("Contact Us")
                    changeFragment(AboutUsFragment(1))
                }
            }
        }
    }

    private fun selectMenuView(view: View) {
        lastSelectedMenu.isActivated = false
        view.isActivated = true
        lastSelectedMenu = view

        getBinding().drawerLayout.closeDrawers()
    }

    private fun changeFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        // replace drops whatever fragment was in the container, and with no back stack entry, a
        // back press never returns to an earlier page.
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    /**
     * The first back press closes an open drawer; otherwise finishAffinity closes this activity
     * and those below it in the task.
     */
    override fun onBack() {
        if (getBinding().drawerLayout.isDrawerOpen(GravityCompat.START))
            getBinding().drawerLayout.closeDrawers()
        else
            finishAffinity()
    }
}
