#version 120
// A soft glow in the current colour: full inside the rectangle inset by radius, fading to nothing at its edge.
uniform vec2 rectSize;
uniform float radius, alpha;
// Signed distance from p (0..size) to a rectangle with corner radii (top left, bottom left, top right, bottom right).
float box(vec2 p, vec2 size, vec4 r) {
    vec2 q = p - size * 0.5;
    float radius = q.x < 0.0 ? (q.y < 0.0 ? r.x : r.y) : (q.y < 0.0 ? r.z : r.w);
    vec2 d = abs(q) - size * 0.5 + radius;
    return min(max(d.x, d.y), 0.0) + length(max(d, 0.0)) - radius;
}
void main() {
    float d = box(gl_TexCoord[0].st * rectSize - radius, rectSize - 2.0 * radius, vec4(0.0));
    gl_FragColor = vec4(gl_Color.rgb, gl_Color.a * alpha * (1.0 - smoothstep(0.0, radius, d)));
}
