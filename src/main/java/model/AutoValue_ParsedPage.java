package model;

import java.util.List;

/** The value class that AutoValue generates for ParsedPage, kept by hand (this build runs no annotation processor). */
final class AutoValue_ParsedPage extends ParsedPage {

  private final List<String> pages;

  private final String title;

  AutoValue_ParsedPage(List<String> pages, String title) {
    if (pages == null) {
      throw new NullPointerException("Null pages");
    }
    this.pages = pages;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @Override
  public List<String> getPages() {
    return pages;
  }

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "ParsedPage{pages=" + pages + ", title=" + title + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ParsedPage) {
      ParsedPage that = (ParsedPage) o;
      return this.pages.equals(that.getPages()) && this.title.equals(that.getTitle());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pages.hashCode();
    h$ *= 1000003;
    h$ ^= title.hashCode();
    return h$;
  }
}
