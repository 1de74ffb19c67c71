/*
 * Plays one video in a looping ExoPlayer on a page with a translucent status bar. The view model
 * receives the fragment's arguments through Koin and supplies the URL. onViewCreated builds a new
 * player for each view, onResume plays it and onPause pauses it. onDestroyView releases the player
 * and clears the reference.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.os.Bundle
import android.view.View

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

import com.telvalin.drivingtestexpress.databinding.ItemVestVideoPlayBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import org.koin.core.parameter.parametersOf
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class VideoDetailFragment : MYBaseFragment<ItemVestVideoPlayBinding, VideoDetailItemViewModel>() {
    /**
     * Koin passes the fragment's argument bundle as a parameter when viewModel is first accessed.
     */
    override val viewModel by viewModel<VideoDetailItemViewModel>(parameters = { parametersOf(arguments) })
    /**
     * Never changed, so playback always starts as soon as the player is prepared.
     */
    private var autoPlay = true

    override fun isFullscreen(): Boolean = false

    //注意：所有页面的LifecycleOwner应该使用 viewLifecycleOwner，注意这里的坑，如果是Fragment请使用 viewLifecycleOwner
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this

        //给DataBinding设置ViewModel
        binding.viewModel = viewModel
        // With no context the player stays null, and the setup block below is skipped.
        binding.playerView.player = context?.let { ExoPlayer.Builder(it).build() }
        binding.playerView.player?.apply {
            stop()
            // prepare must follow setMediaItem so that the new item is loaded.
            setMediaItem(MediaItem.fromUri(viewModel.videoUrl))
            prepare()
            // REPEAT_MODE_ALL replays the single item without end.
            repeatMode = Player.REPEAT_MODE_ALL
            playWhenReady = autoPlay
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player of this view, since each new view builds its own. Clearing the
        // reference turns any later pause or play into a no-op.
        binding.playerView.player?.release()
        binding.playerView.player = null
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.player?.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.playerView.player?.play()
    }
}
