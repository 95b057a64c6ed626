// Pinterest pin parser run by the app's JS engine (JsExecutor): parse(url) reads a pin link and
// answers JSON text {code, msg, data}. Code 2000 means data holds the post: title, desc, author,
// authorAvatarUrl, likes and variants, each variant {entity: {resourceUrl, thumbnailUrl, mediaType,
// width, height, durationMs}} with mediaType "ANY_VIDEO_TYPE" for videos. Any other code is a
// failure (an HTTP status, 4000 for a link without a pin id, -1 when the request failed).
// Uses the engine's globals fetch2(method, url, {headers, followRedirects}) and logD(...).

var PIN_RESOURCE_URL = "https://www.pinterest.com/resource/PinResource/get/";

// fetch2 answers JSON text {statusCode, url, headers (JSON text of name -> [values]), body}.
function request(method, url, followRedirects) {
  var text = fetch2(method, url, {headers: {"Accept": "application/json, text/html"}, followRedirects: followRedirects});
  if (text == null) return null;
  var response = JSON.parse(text);
  response.headers = JSON.parse(response.headers);
  return response;
}

function header(response, name) {
  for (var key in response.headers) {
    if (key.toLowerCase() == name) return response.headers[key][0];
  }
  return null;
}

// A pin link names its id; a pin.it short link redirects to the pin.
function pinId(url) {
  var match = /\/pin\/(\d+)/.exec(url);
  if (match) return match[1];
  if (/^https?:\/\/pin\.it\//.test(url)) {
    var response = request("HEAD", url, false);
    var location = response == null ? null : header(response, "location");
    if (location) return pinId(location);
  }
  return null;
}

function variant(url, thumbnail, width, height, durationMs, isVideo) {
  return {entity: {
    resourceUrl: url, thumbnailUrl: thumbnail, mediaType: isVideo ? "ANY_VIDEO_TYPE" : "ANY_IMAGE_TYPE",
    width: width, height: height, durationMs: durationMs
  }};
}

// Video files only; HLS playlists are left out.
function addVideos(videos, variants) {
  if (!videos || !videos.video_list) return;
  for (var key in videos.video_list) {
    if (key.toLowerCase().indexOf("hls") >= 0) continue;
    var video = videos.video_list[key];
    variants.push(variant(video.url, video.thumbnail, video.width, video.height, video.duration || 0, true));
  }
}

// The original size of a picture (or GIF).
function addImage(images, variants) {
  if (!images || !images.orig) return;
  var image = images.orig;
  variants.push(variant(image.url, image.url, image.width, image.height, 0, false));
}

function parse(url) {
  var id = pinId(url);
  if (id == null) return JSON.stringify({code: 4000, msg: "No pin id in " + url});
  var data = JSON.stringify({options: {id: id, field_set_key: "unauth_react_main_pin"}});
  var response = request("GET", PIN_RESOURCE_URL + "?data=" + encodeURIComponent(data), true);
  if (response == null || response.statusCode != 200) {
    return JSON.stringify({code: response == null ? -1 : response.statusCode, msg: "Pin " + id + " not found"});
  }
  var pin = JSON.parse(response.body).resource_response.data;
  var variants = [];
  var pages = pin.story_pin_data && pin.story_pin_data.pages || [];
  for (var i = 0; i < pages.length; i++) {
    var blocks = pages[i].blocks || [];
    for (var j = 0; j < blocks.length; j++) {
      addVideos(blocks[j].video, variants);
      if (blocks[j].image) addImage(blocks[j].image.images, variants);
    }
  }
  if (variants.length == 0) addVideos(pin.videos, variants);
  if (variants.length == 0) addImage(pin.images, variants);
  var author = pin.native_creator || pin.origin_pinner || {};
  var likes = 0;
  for (var reaction in pin.reaction_counts || {}) {
    likes = pin.reaction_counts[reaction];
    break;
  }
  logD("pin " + id + ": " + variants.length + " variants");
  return JSON.stringify({code: 2000, msg: "ok", data: {
    title: pin.grid_title || pin.title || "", desc: pin.description || "",
    author: author.full_name || "", authorAvatarUrl: author.image_medium_url || "",
    likes: likes, variants: variants
  }});
}
