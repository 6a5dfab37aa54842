/*
 * Models an ellipse by a centre and a horizontal and vertical radius, drawn after the parent's
 * draw applies scale and fill. Hit testing and resizing divide incoming points by the shared scale
 * so they match the scaled drawing.
 */
package bla269.shapes;

import processing.core.PApplet;

public class Ellipse extends Shape2D {
  private double radius1;
  private double radius2;

  public Ellipse() {
    super(0, 0);
    radius1 = 0;
    radius2 = 0;
  }

  public Ellipse(double x, double y, double radius) {
    super(x, y);
    radius1 = radius;
    radius2 = radius;
  }

  public Ellipse(double x, double y, double radius1, double radius2) {
    super(x, y);
    this.radius1 = radius1;
    this.radius2 = radius2;
  }

  @Override
  public void draw(PApplet marker) {
    marker.pushMatrix();
    marker.pushStyle();
    super.draw(marker);

    // RADIUS mode makes the last two ellipse arguments half-widths, so radius1 and radius2 are
    // passed as stored.
    marker.ellipseMode(PApplet.RADIUS);

    marker.ellipse((float) getX(), (float) getY(), (float) radius1, (float) radius2);

    marker.popMatrix();
    marker.popStyle();
  }

  // Returns an approximation of the perimeter
  @Override
  public double getPerimeter() {
    // Exact for a circle: radii 3 and 3 give 6π.
    return Math.PI * (radius1 + radius2);
  }

  @Override
  public double getArea() {
    // Returns formula for area
    return Math.PI * radius1 * radius2;
  }

  // Uses the ellipse equation centred at (getX(), getY()), after undoing the drawn scale
  @Override
  public boolean isPointInside(double x, double y) {
    // Example: radii 10 and 5 centred at (0,0) with scale 2 turn the point (16,0) into (8,0),
    // giving 0.64, so the point is inside.
    x /= scale;
    y /= scale;
    if (((x - getX()) * (x - getX()) / (radius1 * radius1)) + ((y - getY()) * (y - getY())
        / (radius2 * radius2)) <= 1) {
      return true;
    }
    return false;
  }

  // True when the two radii are equal within a small tolerance
  public boolean isCircle(double radius1, double radius2) {
    // Compares the arguments rather than the fields, by ratio: 5 and 5 give 1 - 1 = 0, within
    // tolerance.
    if (Math.abs(1 - (radius1 / radius2)) <= .00000001) {
      return true;
    }
    return false;
  }

  public void setBottomRight(double x, double y) {
    // Example: centre (10,10) with scale 2 turns the point (40,30) into (20,15), giving radii 10
    // and 5.
    radius1 = Math.abs(x / scale - getX());
    radius2 = Math.abs(y / scale - getY());
  }

  public double getRadius1() {
    return radius1;
  }

  public double getRadius2() {
    return radius2;
  }

}
