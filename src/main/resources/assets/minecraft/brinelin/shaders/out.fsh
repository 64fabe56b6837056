#version 120
// A rectangle with its own radius per corner in color, with an outline of outlineSize inside its edge.
uniform vec2 size, smoothness;
uniform vec4 round, color, outlineColor;
uniform float outlineSize;
// Signed distance from p (0..size) to a rectangle with corner radii (top left, bottom left, top right, bottom right).
float box(vec2 p, vec2 size, vec4 r) {
    vec2 q = p - size * 0.5;
    float radius = q.x < 0.0 ? (q.y < 0.0 ? r.x : r.y) : (q.y < 0.0 ? r.z : r.w);
    vec2 d = abs(q) - size * 0.5 + radius;
    return min(max(d.x, d.y), 0.0) + length(max(d, 0.0)) - radius;
}
void main() {
    float d = box(gl_TexCoord[0].st * size, size, round);
    vec4 c = mix(color, outlineColor, smoothstep(-outlineSize - 1.0, -outlineSize, d));
    gl_FragColor = vec4(c.rgb, c.a * (1.0 - smoothstep(smoothness.x, smoothness.y, d)));
}
