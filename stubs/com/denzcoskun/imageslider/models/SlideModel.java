// Stand-in for the image slider library's SlideModel (com.denzcoskun:imageslider), which no
// registry here serves: one slide, an image URL and a title.
package com.denzcoskun.imageslider.models;

public class SlideModel {
  public final String imageUrl;
  public final String title;

  public SlideModel(String imageUrl, String title) {
    this.imageUrl = imageUrl;
    this.title = title;
  }
}
