/*
 * Publishes the event sink on the activity while the event stream has a listener and clears it on
 * cancel, so MainActivity.flutterChannel is non-null only while something is listening.
 */
package com.cyveria.rocket010;

import channel.EventSink;
import channel.EventStreamHandler;

public final class PingStreamHandler implements EventStreamHandler {
  public final MainActivity activity;

  public PingStreamHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onCancel() {
    LogUtil.logFormatted("ping channel closed");
    this.activity.flutterChannel = null;
  }

  @Override
  public final void onListen(EventSink eventSink) {
    LogUtil.logFormatted("ping channel start");
    this.activity.flutterChannel = eventSink;
  }
}
