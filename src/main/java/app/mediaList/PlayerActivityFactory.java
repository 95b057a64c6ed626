/*
 * Zero-argument function for MediaPlayerActivity. Kind 0 builds a log message that includes the
 * current orientation. Any other kind reads the activity's launch Intent extras and combines them
 * with the post download manager and remote config repository from AppServices into a
 * PostListViewModelFactory. Missing extras fall back to defaults, so even a null Intent still
 * yields a factory.
 */
package app.mediaList;

import android.content.Intent;
import android.os.Build;

import app.download7.SortField;

import app.postdownload.PostDownloadManager;

import app.analytics2.AnalyticsEvents;

import app.services.AppServices;

import com.synerix.android.downloader.scaffold.ui.feature.player.MediaPlayerActivity;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import app.download.MediaType2;

public final class PlayerActivityFactory implements Function0 {

  public final int kind;
  public final MediaPlayerActivity activity;

  public PlayerActivityFactory(MediaPlayerActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
  }

  @Override
  public Object invoke() {
      switch (kind) {
          case 0:
              return "onConfigurationChanged: orientation=" + activity.getOrientation();
          default:
              {
                  Intent i = activity.getIntent();
                  // An absent Intent or extra becomes the empty string, so the factory always
                  // receives non-null resource URL and from values.
                  String url = i != null ? i.getStringExtra("post_variant_resource_url") : null;
                  String postVariantResourceUrl = (url != null) ? url : "";

                  // getIntent is read again before each extra, and each lookup does its own null
                  // check.
                  i = activity.getIntent();
                  url = i != null ? i.getStringExtra("from") : null;
                  String from = (url != null) ? url : "";

                  i = activity.getIntent();
                  // DownloadTime is the default when the extra is missing or holds something other
                  // than a SortField.
                  SortField sortField = SortField.DownloadTime;
                  if (i != null) {
                      // API 33 and later use the typed getSerializableExtra overload, while older
                      // releases use the untyped one. In both cases the instanceof check guards
                      // the cast.
                      Serializable ser = (Build.VERSION.SDK_INT >= 33)
                              ? i.getSerializableExtra("sort_type", SortField.class)
                              : i.getSerializableExtra("sort_type");

                      SortField tmp = (ser instanceof SortField) ? (SortField) ser : null;
                      if (tmp != null) sortField = tmp;
                  }

                  // mediaType stays null when the media_type extra is absent. Otherwise
                  // MediaType2.fromKey decides its value.
                  MediaType2 mediaType = null;
                  i = activity.getIntent();
                  url = i != null ? i.getStringExtra("media_type") : null;
                  if (url != null) mediaType = MediaType2.fromKey(url);

                  PostDownloadManager postDownloadManager = AppServices.getPostDownloadManager();
                  AnalyticsEvents remoteConfig = AppServices.getRemoteConfigRepo();

                  i = activity.getIntent();
                  // is_private defaults to false, including when there is no Intent at all.
                  boolean isPrivateSearch = i != null && i.getBooleanExtra("is_private", false);

                  PostListViewModelFactory postListViewModelFactory =
                          new PostListViewModelFactory(postDownloadManager,
                                  postVariantResourceUrl,
                                  from,
                                  remoteConfig,
                                  mediaType,
                                  sortField,
                                  isPrivateSearch);

                  return postListViewModelFactory;
              }
      }
  }

}
