/*
 * Hosts a TV-style screen with a collapsible side menu on the left and a fragment container that
 * shows the chosen section. Pressing D-pad left on a menu row widens the menu, pressing center
 * swaps the fragment, and pressing right or back collapses it. The flag SIDE_MENU and the string
 * selectedMenu are the shared state: the flag decides whether left, right and back open, close or
 * exit, and the string blocks reloading the section already shown and picks the row to focus when
 * the menu reopens. initialization must run before any key handling, since it sets every lateinit
 * view.
 */
package com.ht.india_superfast_news.feature

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.BrowseFrameLayout
import com.ht.india_superfast_news.R
import com.ht.india_superfast_news.feature.side_menu.AboutUsFragment
import com.ht.india_superfast_news.feature.side_menu.HomeFragment
import com.ht.india_superfast_news.feature.side_menu.videos.VideosFragment
import com.ht.india_superfast_news.uils.CommonUtils
import com.ht.india_superfast_news.uils.Constant

class HomeActivity : FragmentActivity(), View.OnKeyListener {

    private lateinit var navBar: BrowseFrameLayout
    private lateinit var layoutHome: ConstraintLayout
    private lateinit var layoutVideos: ConstraintLayout
    private lateinit var layoutChannelList: ConstraintLayout
    private lateinit var layoutAboutUs: ConstraintLayout
    private lateinit var layoutContactUs: ConstraintLayout
    private lateinit var imgLogo: ImageView
    private lateinit var lastSelectedMenu: View
    /**
     * True while the menu is at its wide width; set by the left key and cleared by closeMenu.
     */
    private var SIDE_MENU = false
    /**
     * Label of the section in the container; these strings must match the ones in onKey and
     * switchToLastSelectedMenu.
     */
    private var selectedMenu = "Home"
    private lateinit var fragmentContainer: FrameLayout
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        initialization()

        // Back first collapses an open menu and only finishes the activity when the menu is
        // already closed.
        onBackPressedDispatcher.addCallback {
            if (SIDE_MENU) {
                SIDE_MENU = false
                closeMenu()
            } else {
                finish()
            }
        }
    }

    private fun initialization() {
        // Picks the channel whose id equals the intent extra "channel", defaulting to 1; a missing
        // extras bundle or an id absent from Constant.channelList throws here.
        Constant.CHANNEL = Constant.channelList.find { it.id == intent.extras!!.getInt("channel", 1) }!!
        navBar = findViewById(R.id.blfNavBar)
        imgLogo = findViewById(R.id.imgLogo)
        layoutHome = findViewById(R.id.layoutHome)
        layoutVideos = findViewById(R.id.layoutVideos)
        layoutChannelList = findViewById(R.id.layoutChannelList)
        layoutAboutUs = findViewById(R.id.layoutAboutUs)
        layoutContactUs = findViewById(R.id.layoutContactUs)
        fragmentContainer = findViewById(R.id.container)

        layoutHome.setOnKeyListener(this)
        layoutVideos.setOnKeyListener(this)
        layoutChannelList.setOnKeyListener(this)
        layoutAboutUs.setOnKeyListener(this)
        layoutContactUs.setOnKeyListener(this)
        // Home starts activated to match the HomeFragment loaded next and the initial value of
        // selectedMenu.
        lastSelectedMenu = layoutHome
        lastSelectedMenu.isActivated = true
        changeFragment(HomeFragment())
    }

    private fun changeFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment)
        transaction.commit()
        // Every section change collapses the menu and moves focus to the container.
        closeMenu()
    }

    /**
     * Returns false in every branch, so no key is consumed and default handling still runs.
     */
    override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
        when (keyCode) {
            // D-pad left opens the side menu
            KeyEvent.KEYCODE_DPAD_LEFT -> {
                // The guard keeps repeated left presses from replaying the slide-in animation
                // while the menu is open.
                if (!SIDE_MENU) {
                    switchToLastSelectedMenu()
                    openMenu()
                    SIDE_MENU = true
                }
            }

            // D-pad center selects a menu entry
            KeyEvent.KEYCODE_DPAD_CENTER -> {
                // Only the key-down event acts, so a single press does not switch sections twice.
                if (keyEvent!!.action == KeyEvent.ACTION_DOWN) {
                    // The activated mark moves to the pressed row before the section check, so it
                    // changes even when the current section is chosen again.
                    lastSelectedMenu.isActivated = false
                    view?.isActivated = true
                    lastSelectedMenu = view!!
                    Log.d("INDIA_SUPERFAST", "selectedMenu : $selectedMenu")
                    when (view.id) {
                        R.id.layoutHome -> {
                            // Choosing the current section returns early, which leaves the
                            // fragment in place and the menu open.
                            if (selectedMenu == "Home") return false
                            selectedMenu = "Home"
                            changeFragment(HomeFragment())
                        }

                        R.id.layoutVideos -> {
                            if (selectedMenu == "Videos") return false
                            selectedMenu = "Videos"
                            changeFragment(VideosFragment())
                        }

                        R.id.layoutChannelList -> {
                            // The channel list row finishes the activity without updating
                            // selectedMenu.
                            finish()
                        }

                        R.id.layoutAboutUs -> {
                            if (selectedMenu == "About Us") return false
                            selectedMenu = "About Us"
                            // About Us and Contact Us share one fragment class, told apart by the
                            // constructor argument 0 or 1.
                            changeFragment(AboutUsFragment(0))
                        }

                        R.id.layoutContactUs -> {
                            if (selectedMenu == "Contact Us") return false
                            selectedMenu = "Contact Us"
                            changeFragment(AboutUsFragment(1))
                        }
                    }
                }
            }
        }
        return false
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Right only collapses the menu when it is open, and the key still goes on to default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && SIDE_MENU) {
            SIDE_MENU = false
            closeMenu()
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun switchToLastSelectedMenu() {
        // A label with no matching case leaves focus where it is.
        when (selectedMenu) {
            "Channel" -> layoutChannelList.requestFocus()
            "Videos" -> layoutVideos.requestFocus()
            "Home" -> layoutHome.requestFocus()
            "About Us" -> layoutAboutUs.requestFocus()
            "Contact Us" -> layoutContactUs.requestFocus()
        }
    }

    private fun openMenu() {
        imgLogo.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_left)
        navBar.startAnimation(animation)
        navBar.requestLayout()
        // Width comes from CommonUtils.getWidthInPercent with 16, against 5 in closeMenu.
        navBar.layoutParams.width = CommonUtils.getWidthInPercent(this,16)
    }

    private fun closeMenu() {
        imgLogo.visibility = View.GONE
        navBar.requestLayout()
        navBar.layoutParams.width = CommonUtils.getWidthInPercent(this,5)
        // Focus leaves the menu for the container, and clearing the flag here resets it on every
        // close path.
        fragmentContainer.requestFocus()
        SIDE_MENU = false
    }
}
