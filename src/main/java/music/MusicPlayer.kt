package music

import android.media.MediaPlayer

/** The one background-music player of the app. */
object MusicPlayer {
    var mediaPlayer: MediaPlayer? = null
    var isPaused = false
}
