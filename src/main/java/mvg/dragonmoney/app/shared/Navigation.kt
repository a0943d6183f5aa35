/*
 * Wraps fragment transactions for the app's main container. The Fragment and Activity overloads
 * find a FragmentManager (the parent manager or the activity's support manager) and hand off to
 * the FragmentManager version. That version sets the animations, adds or replaces the fragment,
 * optionally records a back-stack entry and commits. Replacing the current fragment and removing a
 * fragment are separate helpers built the same way.
 */
package mvg.dragonmoney.app.shared

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import mvg.dragonmoney.app.R

fun Fragment.openFragment(
    fragment: Fragment,
    @IdRes
    idContainer: Int = R.id.mainContainer,
    tagFragment: String = fragment::class.java.simpleName,
    addToBackStack: Boolean = false,
    isReplace: Boolean = false,
    animationType: FragmentAnimationType = FragmentAnimationType.SLIDE_HORIZONTAL,
) {
    // parentFragmentManager is used, so the new fragment becomes a sibling of this fragment, not a
    // child.
    parentFragmentManager.openFragment(fragment, idContainer, tagFragment, addToBackStack, isReplace, animationType)
}

fun FragmentManager.openFragment(
    fragment: Fragment,
    @IdRes
    containerId: Int,
    fragmentTag: String = fragment::class.java.simpleName,
    addToBackStack: Boolean,
    isReplace: Boolean,
    animationType: FragmentAnimationType = FragmentAnimationType.SLIDE_HORIZONTAL
) {
    beginTransaction().apply {
        // The four arguments are enter, exit, pop-enter and pop-exit. Going forward, the incoming
        // fragment slides in and the outgoing one fades out; going back, the returning one fades
        // in and the leaving one slides out. A type with no branch here gets no custom animation.
        when (animationType) {
            FragmentAnimationType.SLIDE_HORIZONTAL -> {
                setCustomAnimations(
                    R.anim.slide_in_hor,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out_hor
                )
            }

            FragmentAnimationType.SLIDE_VERTICAL -> {
                setCustomAnimations(
                    R.anim.slide_in_ver,
                    R.anim.fade_out,
                    R.anim.fade_in,
                    R.anim.slide_out_ver
                )
            }

            FragmentAnimationType.FADE -> {
                setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out)
            }

            else -> {}
        }
        // replace removes the fragments already in the container before adding the new one, while
        // add places it on top and keeps the earlier ones. By default the tag and the back-stack
        // name are both the fragment's simple class name.
        if (isReplace)
            replace(
                containerId,
                fragment,
                fragmentTag,
            )
        else
            add(containerId, fragment, fragmentTag)
        if (addToBackStack) addToBackStack(fragmentTag)
        // commit only schedules the transaction on the main thread, and calling it after the
        // host's state is saved throws IllegalStateException.
        commit()
    }
}

fun AppCompatActivity.openFragment(
    fragment: Fragment,
    @IdRes
    idContainer: Int = R.id.mainContainer,
    tagFragment: String = fragment::class.java.simpleName,
    addToBackStack: Boolean = false,
    isReplace: Boolean = false,
    animationType: FragmentAnimationType = FragmentAnimationType.SLIDE_HORIZONTAL,
) {
    supportFragmentManager.openFragment(
        fragment,
        idContainer,
        tagFragment,
        addToBackStack,
        isReplace,
        animationType
    )
}

fun Fragment.replaceCurrentFragment(newFragment: Fragment) {
    // This goes through the activity's supportFragmentManager rather than parentFragmentManager,
    // and it always targets the main container.
    requireActivity().supportFragmentManager.replaceCurrentFragment(this, newFragment)
}

fun FragmentManager.replaceCurrentFragment(currentFragment: Fragment, newFragment: Fragment) {
    beginTransaction().apply {
        // The current fragment is removed explicitly, then replace clears anything else in the
        // main container; the back-stack entry is named after the new fragment's class.
        remove(currentFragment)
        replace(R.id.mainContainer, newFragment, newFragment::class.java.simpleName)
        addToBackStack(newFragment::class.java.simpleName)
        commit()
    }
}

fun Fragment.removeFragment(fragment: Fragment) {
    parentFragmentManager.removeFragment(fragment)
}

fun FragmentManager.removeFragment(fragment: Fragment) {
    beginTransaction().apply {
        remove(fragment)
        commit()
        // popBackStack is also scheduled, so it runs after the committed removal and pops the most
        // recent back-stack entry.
        popBackStack()
    }
}
