// Stand-in for a foundation scope class under the shrinker's short name that nothing here creates: only cast to (SwitchLambda's library branch).
package d0

abstract class o_2
