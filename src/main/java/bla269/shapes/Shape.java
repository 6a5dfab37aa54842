package bla269.shapes;

import processing.core.PApplet;

/**
 * Holds the position every shape shares. Subclasses read and change x and y directly.
 */
public abstract class Shape {
  protected double x;
  protected double y;

  public Shape(double x, double y) {
    this.x = x;
    this.y = y;
  }

  // Sets the outline every shape is drawn with
  public void draw(PApplet marker) {
    marker.stroke(0);
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

}
