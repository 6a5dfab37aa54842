/*
 * Adds a fill colour, a fill on/off switch and a scale factor to a shape, and applies them in draw
 * after the parent's drawing, so subclasses only issue their own geometry. Subclasses supply the
 * perimeter, the area and a point test.
 */
package bla269.shapes;

import processing.core.PApplet;

public abstract class Shape2D extends Shape {
  private int fillR;
  private int fillG;
  /**
   * The fill defaults to white but stays off until setfill is called.
   */
  private int fillB = 255;
  // State 1 = fill, state 0 = no fill.
  private int fillState;
  protected float scale;

  public Shape2D(double x, double y) {
    super(x, y);
    fillG = 255;
    fillR = 255;
    fillState = 0;
    scale = 1f;
  }

  // Sets the RGB fill color and enables fill
  public void setfill(int red, int green, int blue) {
    fillR = red;
    fillG = green;
    fillB = blue;
    fillState = 1;
  }

  public int getFillR() {
    return fillR;
  }

  public int getFillG() {
    return fillG;
  }

  public int getFillB() {
    return fillB;
  }

  public int getFillState() {
    return fillState;
  }

  // Disables fill
  public void noFill() {
    fillState = 0;
  }

  public abstract double getPerimeter();

  public abstract double getArea();

  public abstract boolean isPointInside(double x, double y);

  @Override
  public void draw(PApplet marker) {
    super.draw(marker);

    // Scales all later drawing, which is why Ellipse divides its input points by scale.
    marker.scale(scale);
    if (fillState == 0) {
      marker.noFill();
    } else {
      marker.fill(fillR, fillG, fillB);
    }
  }

  // Changes scale
  public void scale(float amount) {
    // Keeps scale positive: starting from 1, an amount of -1 would give 0, so it is ignored.
    if (scale + amount > 0) {
      scale += amount;
    }
  }

}
