#version 120
// A rounded rectangle in one colour.
uniform vec2 size;
uniform float round;
uniform vec4 color;
// Signed distance from p (0..size) to a rectangle with corner radii (top left, bottom left, top right, bottom right).
float box(vec2 p, vec2 size, vec4 r) {
    vec2 q = p - size * 0.5;
    float radius = q.x < 0.0 ? (q.y < 0.0 ? r.x : r.y) : (q.y < 0.0 ? r.z : r.w);
    vec2 d = abs(q) - size * 0.5 + radius;
    return min(max(d.x, d.y), 0.0) + length(max(d, 0.0)) - radius;
}
void main() {
    float d = box(gl_TexCoord[0].st * size, size, vec4(round));
    gl_FragColor = vec4(color.rgb, color.a * (1.0 - smoothstep(-1.0, 0.0, d)));
}
