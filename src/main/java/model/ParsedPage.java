/*
 * AutoValue type holding a page title and a list of page strings.
 */
package model;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class ParsedPage {

  public abstract List<String> getPages();

  public abstract String getTitle();
}
