/*
 * Represents a segment from the inherited position to a second endpoint and tests whether two
 * segments cross. intersects finds where the two infinite lines meet and keeps that point only if
 * it lies within both segments' ranges. The result and point are stored so that draw can mark the
 * crossing with a small circle.
 */
package bla269.shapes;

import processing.core.PApplet;

public class Line extends Shape {
  private float x2;
  private float y2;
  private float xInt;
  private float yInt;
  /**
   * Set by intersects and read by draw, and false until intersects finds a crossing.
   */
  private boolean intersection = false;

  // Creates a line from two points
  public Line(float x1, float y1, float x2, float y2) {
    super(x1, y1);
    this.x2 = x2;
    this.y2 = y2;
  }

  @Override
  public void draw(PApplet marker) {
    marker.pushStyle();
    super.draw(marker);

    marker.line((float) getX(), (float) getY(), x2, y2);

    //Draws intersection point when true
    if (intersection) {
      marker.ellipse(xInt, yInt, 5, 5);
    }
    marker.popStyle();
  }

  // Tests whether the object line intersects object l2.
  public boolean intersects(Line l2) {
    // Reset first so that a previous result is not drawn when this test fails.
    intersection = false;
    yInt = 0;
    xInt = 0;

    // Zero when the lines are parallel; for (0,0)-(2,2) and (0,2)-(2,0) it is -8.
    float divisor = (float) ((x - x2) * (l2.y - l2.y2) - (y - y2) * (l2.x - l2.x2));

    xInt = (float) ((x * y2 - y * x2) * (l2.x - l2.x2)
        - (x - x2) * (l2.x * l2.y2 - l2.y * l2.x2));
    yInt = (float) ((x * y2 - y * x2) * (l2.y - l2.y2)
        - (y - y2) * (l2.x * l2.y2 - l2.y * l2.x2));

    if (divisor != 0) {
      // In the example above both numerators are -8, which gives the crossing (1,1).
      xInt /= divisor;
      yInt /= divisor;
    }

    // Handles parallel lines by checking whether their ranges overlap
    if (divisor == 0 && xInt == 0 && yInt == 0) {
      // Counts as touching when the x ranges overlap and the y ranges overlap.
      if ((checkBetween(x, x2, l2.x) || checkBetween(x, x2, l2.x2) || checkBetween(l2.x, l2.x2, x)
          || checkBetween(l2.x, l2.x2, x2)) && (checkBetween(y, y2, l2.y)
          || checkBetween(y, y2, l2.y2) || checkBetween(l2.y, l2.y2, y)
          || checkBetween(l2.y, l2.y2, y2))) {
        intersection = true;
      }
    }

    // checks for intersection
    if (divisor != 0 && checkBetween(x, x2, xInt) && checkBetween(y, y2, yInt)
        && checkBetween(l2.x, l2.x2, xInt) && checkBetween(l2.y, l2.y2, yInt)) {
      intersection = true;
    }

    return intersection;
  }

  // Checks if a value is in a certain range
  private boolean checkBetween(double a, double b, double c) {
    // Inclusive and independent of order: (5,1,3) is true because 3 lies between 1 and 5.
    if (a <= b) {
      if (c >= a && c <= b) {
        return true;
      }
    } else {
      if (c >= b && c <= a) {
        return true;
      }
    }
    return false;
  }

  public void setPoint2(float x, float y) {
    x2 = x;
    y2 = y;
  }

}
